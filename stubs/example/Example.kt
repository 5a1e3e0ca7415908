// Example: does Forge's and Mixin's part, then runs a game.
package example

import com.altedor.cooldownhud.CooldownHud
import com.altedor.cooldownhud.mixin.CoolDownSoundPlayer
import net.minecraft.client.*
import net.minecraft.world.inventory.InventoryMenu
import net.minecraft.world.item.*
import net.minecraftforge.client.event.TextureStitchEvent
import net.minecraftforge.client.gui.ForgeIngameGui
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

fun start(): ItemCooldowns {
    CooldownHud()
    val bus = KotlinModLoadingContext.get().kEventBus
    bus.post(FMLClientSetupEvent())
    bus.post(TextureStitchEvent.Pre(InventoryMenu.BLOCK_ATLAS))
    // Calls the handler directly for each ended cooldown, where Mixin would inject it into the
    // game's class instead.
    val cooldowns = object : ItemCooldowns() {
        override fun onCooldownEnded(item: Item) = CoolDownSoundPlayer().onCooldownEnded(CallbackInfo())
    }
    Minecraft.player = LocalPlayer(0.0, 64.0, 0.0, cooldowns)
    Minecraft.level = ClientLevel()
    return cooldowns
}

fun main(args: Array<String>) {
    val cooldowns = start()
    for ((name, ticks) in args.map { it.split(":") }) cooldowns.addCooldown(Item(name), ticks.toInt())
    while (cooldowns.cooldowns.isNotEmpty()) {
        println("tick ${cooldowns.tickCount}")
        ForgeIngameGui().render()
        cooldowns.tick()
    }
}
