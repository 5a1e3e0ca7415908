// Stand-in for Minecraft's texture atlases.
package net.minecraft.client.resources.model

import net.minecraft.resources.ResourceLocation

val stitched = mutableSetOf<Pair<ResourceLocation, ResourceLocation>>()

class Material(private val atlas: ResourceLocation, private val texture: ResourceLocation) {
    // Returns a location here, not a TextureAtlasSprite.
    fun sprite() = if (atlas to texture in stitched) texture else ResourceLocation("minecraft", "missingno")
}
