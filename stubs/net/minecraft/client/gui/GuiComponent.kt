// Stand-in for Minecraft's GUI drawing.
package net.minecraft.client.gui

import com.mojang.blaze3d.vertex.PoseStack

class Font

object GuiComponent {
    /**
     * Only prints the sprite and position and draws nothing.
     */
    fun blit(pose: PoseStack, x: Int, y: Int, z: Int, width: Int, height: Int, sprite: Any) = println("sprite $sprite at $x $y")
    fun drawString(pose: PoseStack, font: Font, text: String, x: Int, y: Int, color: Int) = println("text $text at $x $y")
}
