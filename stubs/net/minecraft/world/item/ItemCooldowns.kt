// Stand-in for Minecraft's items and cooldowns.
package net.minecraft.world.item

class Item(val name: String) {
    val defaultInstance get() = ItemStack(this)
}

class ItemStack(val item: Item)

class CooldownInstance(val startTime: Int, val endTime: Int)

open class ItemCooldowns {
    /**
     * These are public and writable here, while Minecraft keeps the map and tick count private.
     */
    val cooldowns = mutableMapOf<Item, CooldownInstance>()
    var tickCount = 0

    fun addCooldown(item: Item, ticks: Int) = cooldowns.put(item, CooldownInstance(tickCount, tickCount + ticks))

    fun tick() {
        tickCount++
        for (item in cooldowns.filterValues { it.endTime <= tickCount }.keys) {
            cooldowns.remove(item)
            onCooldownEnded(item)
        }
    }

    protected open fun onCooldownEnded(item: Item) {}

    fun getCooldownPercent(item: Item, partialTicks: Float) =
        cooldowns[item]?.run { ((endTime - tickCount - partialTicks) / (endTime - startTime)).coerceIn(0f, 1f) } ?: 0f
}
