@file:JvmName("CooldownHudKt")

package com.altedor.cooldownhud

import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.client.Minecraft
import net.minecraft.resources.ResourceLocation
import org.apache.logging.log4j.LogManager

const val tickTime = 20
fun loc(id: String) = ResourceLocation(modId, id)
inline val minecraft get() = Minecraft.getInstance()
inline val logger get() = LogManager.getLogger(modId)
inline fun PoseStack.pose(func: (PoseStack) -> Unit) = apply {
    pushPose()
    func(this)
    popPose()
}
