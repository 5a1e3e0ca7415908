/*
 * Draws every active item cooldown of the local player as a row on the in-game HUD. The
 * constructor registers the Events listeners on the mod bus and the empty ForgeEvents object on
 * the Forge bus. On client setup, Events adds the overlay. On block-atlas stitch, it adds the
 * exclamation sprite that render later reads through a Material. Each frame, render walks the
 * player's cooldown map, slides each row in from the left and flashes the icon briefly. It then
 * draws the item and the seconds left.
 */
package com.altedor.cooldownhud

import com.mojang.blaze3d.systems.RenderSystem
import com.mojang.blaze3d.vertex.PoseStack
import java.awt.Color
import kotlin.math.roundToInt
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiComponent
import net.minecraft.client.resources.model.Material
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.inventory.InventoryMenu
import net.minecraftforge.client.event.TextureStitchEvent
import net.minecraftforge.client.gui.ForgeIngameGui
import net.minecraftforge.client.gui.IIngameOverlay
import net.minecraftforge.client.gui.OverlayRegistry
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.IExtensionPoint
import net.minecraftforge.fml.ModLoadingContext
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import org.apache.logging.log4j.LogManager
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

const val ticksPerSecond = 20
/**
 * Every resource id made here is namespaced by modId.
 */
fun loc(id: String) = ResourceLocation(modId, id)
inline val minecraft get() = Minecraft.getInstance()
inline val logger get() = LogManager.getLogger(modId)
/**
 * Runs func between pushPose and popPose so transforms made inside never leak to later drawing,
 * and returns the same stack for chaining.
 */
inline fun PoseStack.pose(func: (PoseStack) -> Unit) = apply {
    pushPose()
    func(this)
    popPose()
}

@Mod(modId)
class CooldownHud {
    init {
        val context = ModLoadingContext.get()
        // The matcher returns true for any remote value and flag, so this mod's presence or
        // version on the other side is never checked.
        context.registerExtensionPoint(IExtensionPoint.DisplayTest::class.java) {
            IExtensionPoint.DisplayTest(
                { "OHNOES\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31\uD83D\uDE31" },
                // version matcher
                { _, _ -> true }
            )
        }
        logger.info("Hello world, from $displayName, $version!")
        KotlinModLoadingContext.get().kEventBus.register(Events)
        MinecraftForge.EVENT_BUS.register(ForgeEvents)
    }

    object Events {
        @SubscribeEvent
        fun registerOverlays(e: FMLClientSetupEvent) {
            // Registered on top so the rows draw over the other overlays.
            OverlayRegistry.registerOverlayTop(modId, CoolDownHud)
        }

        // to get exclamation mark texture
        @SubscribeEvent
        fun atlasLoad(e: TextureStitchEvent.Pre) {
            // Other atlases stitch too; the sprite belongs only in the block atlas, which render
            // binds before blitting it.
            if(e.atlas.location() != InventoryMenu.BLOCK_ATLAS) return
            e.addSprite(CoolDownHud.exclamationTexture)
        }
    }

    object CoolDownHud : IIngameOverlay {
        private const val timeToSlideIn = 0.3f
        private const val xEndPos = 20
        private const val xBasePos = -20
        private const val yBasePos = 30
        private const val xDist = xEndPos - xBasePos
        private const val spaceBetweenCoolDowns = 20

        val exclamationTexture = loc("gui/exclamation")

        override fun render(gui: ForgeIngameGui?, mStack: PoseStack?, partialTicks: Float, width: Int, height: Int) {
            if(mStack == null) return
            if(gui == null) return
            // With no player there are no cooldowns to show, so nothing is drawn.
            val plr = Minecraft.getInstance().player ?: return
            var y = yBasePos
            for ((item, coolDown) in plr.cooldowns.cooldowns) {
                val ticks = plr.cooldowns.tickCount
                // While paused, frameTime is ignored so the interpolated time stays frozen along
                // with tickCount.
                val partial = if(Minecraft.getInstance().isPaused) 0f else Minecraft.getInstance().frameTime
                val timeElapsed = (ticks + partial - coolDown.startTime) / ticksPerSecond
                // The row slides 40 px over 0.3 s, then stops; after 0.15 s it is at -20 + 0.5 *
                // 40 = 0, and from 0.3 s on it stays at 20.
                val x = xBasePos + (timeElapsed / timeToSlideIn).coerceAtMost(1f) * xDist
                // For a 100-tick cooldown, the total is 5 s, so after 1.2 s this gives 3.8.
                val timeLeft = (coolDown.endTime - coolDown.startTime).toFloat() / ticksPerSecond - timeElapsed
                // Stepped before drawing, so the first row sits at 50 and each later one 20 px
                // lower.
                y += spaceBetweenCoolDowns
                // Visible for elapsed 0–0.3 s and 0.5–0.8 s, giving two blinks right after the
                // cooldown starts.
                if(timeElapsed < 0.8f && (timeElapsed % 0.5f < 0.3)) mStack.pose {
                    RenderSystem.enableBlend()
                    RenderSystem.setShaderTexture(0, InventoryMenu.BLOCK_ATLAS)
                    val texture = Material(InventoryMenu.BLOCK_ATLAS, exclamationTexture).sprite()
                    GuiComponent.blit(it, x.toInt() + exclamationOffset, y + exclamationYOffset, 0, exclamationSize, exclamationSize, texture)
                    RenderSystem.disableBlend()
                }
                // Prefers a real stack from the inventory so the icon matches what the player
                // holds, falling back to a plain default stack.
                val itemStack = plr.inventory.items.firstOrNull { it.item == item } ?: item.defaultInstance
                Minecraft.getInstance().itemRenderer.renderGuiItem(itemStack, (x - 17).toInt(), y - 10)
                // Rounds to two decimals: 3.14159 becomes 314 and then 3.14.
                GuiComponent.drawString(mStack, Minecraft.getInstance().font, ((timeLeft * counterDepth).roundToInt().toFloat() / counterDepth).toString(), x.toInt(), y, Color.WHITE.rgb)
            }
        }

        private const val counterDepth = 100
        private const val exclamationSize = 12
        private const val exclamationOffset = 25
        // shifts the exclamation icon up
        private const val exclamationYOffset = -3
    }

    object ForgeEvents {
    }
}
