// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory

import net.minecraft.resources.ResourceLocation

object InventoryMenu {
    val BLOCK_ATLAS = ResourceLocation("minecraft", "textures/atlas/blocks.png")
}
