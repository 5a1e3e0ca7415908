// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex

class PoseStack {
    /**
     * No-ops; no matrix stack is kept.
     */
    fun pushPose() {}
    fun popPose() {}
}
