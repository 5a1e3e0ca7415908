// Stand-in for Minecraft's sounds.
package net.minecraft.sounds

object SoundEvents {
    const val EXPERIENCE_ORB_PICKUP = "minecraft:entity.experience_orb.pickup"
}

enum class SoundSource { MASTER }
