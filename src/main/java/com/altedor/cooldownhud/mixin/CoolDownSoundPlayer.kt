/*
 * Plays a quiet ding for the local player whenever ItemCooldowns reports a cooldown ending. It
 * also adds an extension that reads an item's cooldown fraction at the current frame time.
 */
package com.altedor.cooldownhud.mixin

import com.altedor.cooldownhud.logger
import net.minecraft.client.Minecraft
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemCooldowns
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.injection.At
import org.spongepowered.asm.mixin.injection.Inject
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

@Mixin(ItemCooldowns::class)
class CoolDownSoundPlayer {

    /**
     * HEAD injection runs before the original method body on every call.
     */
    @Inject(method = ["onCooldownEnded"], at = [At("HEAD")])
    fun onCooldownEnded(ci: CallbackInfo) {
        val plr = Minecraft.getInstance().player
        if(plr == null) {
            logger.info("Could not get player, not playing ding sound")
            return
        }
        // Plays at the player's position in the master category at volume 0.3 and pitch 1; if
        // there is no level, no sound plays.
        Minecraft.getInstance().level?.playSound(plr, plr.x, plr.y, plr.z, SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.MASTER, 0.3f, 1f)
    }
}

fun ItemCooldowns.getCoolDownPercent(item: Item): Float {
    // Passing frameTime as the partial tick interpolates the fraction between game ticks.
    return getCooldownPercent(item, Minecraft.getInstance().frameTime)
}
