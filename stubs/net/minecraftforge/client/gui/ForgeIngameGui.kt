// Stand-in for Forge's in-game GUI.
package net.minecraftforge.client.gui

import com.mojang.blaze3d.vertex.PoseStack

interface IIngameOverlay {
    fun render(gui: ForgeIngameGui?, mStack: PoseStack?, partialTicks: Float, width: Int, height: Int)
}

object OverlayRegistry {
    val overlays = mutableMapOf<String, IIngameOverlay>()
    fun registerOverlayTop(name: String, overlay: IIngameOverlay) = overlays.put(name, overlay)
}

class ForgeIngameGui {
    /**
     * Uses a fixed 854x480 size and zero partial ticks, unlike Forge.
     */
    fun render() = OverlayRegistry.overlays.values.forEach { it.render(this, PoseStack(), 0f, 854, 480) }
}
