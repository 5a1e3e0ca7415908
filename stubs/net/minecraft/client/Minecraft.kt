// Stand-in for Minecraft's client.
package net.minecraft.client

import net.minecraft.client.gui.Font
import net.minecraft.world.item.ItemCooldowns
import net.minecraft.world.item.ItemStack

object Minecraft {
    var player: LocalPlayer? = null
    var level: ClientLevel? = null
    var frameTime = 0f
    var isPaused = false
    val itemRenderer = ItemRenderer()
    val font = Font()
    fun getInstance() = this
}

class LocalPlayer(val x: Double, val y: Double, val z: Double, val cooldowns: ItemCooldowns) {
    val inventory = Inventory()
}

class Inventory(val items: List<ItemStack> = listOf())

class ClientLevel {
    /**
     * Only prints the sound, position and volume and ignores the pitch and source, where Minecraft
     * plays the sound.
     */
    fun playSound(player: LocalPlayer, x: Double, y: Double, z: Double, sound: Any, source: Any, volume: Float, pitch: Float) =
        println("sound $sound at $x $y $z volume $volume")
}

class ItemRenderer {
    fun renderGuiItem(stack: ItemStack, x: Int, y: Int) = println("item ${stack.item.name} at $x $y")
}
