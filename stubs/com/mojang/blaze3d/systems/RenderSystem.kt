// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems

object RenderSystem {
    /**
     * No-ops here; Minecraft's change render state.
     */
    fun enableBlend() {}
    fun disableBlend() {}
    fun setShaderTexture(unit: Int, texture: Any) {}
}
