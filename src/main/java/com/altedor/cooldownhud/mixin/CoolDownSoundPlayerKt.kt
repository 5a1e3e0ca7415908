@file:JvmName("CoolDownSoundPlayerKt")

package com.altedor.cooldownhud.mixin

import net.minecraft.client.Minecraft
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemCooldowns

fun ItemCooldowns.getCoolDownPercent(item: Item): Float {
    return getCooldownPercent(item, Minecraft.getInstance().frameTime)
}
