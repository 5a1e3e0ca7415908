// Stand-in for Forge's TextureStitchEvent and Minecraft's TextureAtlas.
package net.minecraftforge.client.event

import net.minecraft.client.resources.model.stitched
import net.minecraft.resources.ResourceLocation

class TextureAtlas(private val location: ResourceLocation) {
    fun location() = location
}

class TextureStitchEvent {
    class Pre(location: ResourceLocation) {
        val atlas = TextureAtlas(location)

        fun addSprite(name: ResourceLocation) {
            // Keeps only names whose PNG exists, while Forge accepts any name.
            if (javaClass.getResource("/assets/${name.namespace}/textures/${name.path}.png") != null) stitched += atlas.location() to name
        }
    }
}
