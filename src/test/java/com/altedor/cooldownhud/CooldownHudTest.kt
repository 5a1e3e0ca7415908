/*
 * Tests the mod by running the stub game from start() and capturing standard output, since the
 * stubs print each sprite, item, text and sound instead of drawing or playing it. JUnit builds a
 * new instance for each test, so start() runs again and restores Minecraft.player after a test
 * sets it to null.
 */
package com.altedor.cooldownhud

import com.altedor.cooldownhud.mixin.getCoolDownPercent
import example.start
import java.io.*
import net.minecraft.client.Minecraft
import net.minecraft.client.resources.model.stitched
import net.minecraft.world.inventory.InventoryMenu.BLOCK_ATLAS
import net.minecraft.world.item.Item
import net.minecraftforge.client.event.TextureStitchEvent
import net.minecraftforge.client.gui.*
import net.minecraftforge.fml.*
import org.junit.Assert.assertEquals
import org.junit.Test
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

class CooldownHudTest {
    private val cooldowns = start()
    private val pearl = Item("ender_pearl")
    private val out = ByteArrayOutputStream().also { System.setOut(PrintStream(it)) }

    /**
     * Resets the buffer first, so the result holds only what run printed, trimmed of the final
     * newline.
     */
    private fun printed(run: () -> Unit) = out.reset().let { run(); "$out".trim() }

    /**
     * Sets the tick, then renders every registered overlay once.
     */
    private fun hud(tick: Int) = printed {
        cooldowns.tickCount = tick
        ForgeIngameGui().render()
    }

    @Test
    fun loadsWithDisplayTestAndOverlay() {
        // Calls the registered supplier and checks that its remote version test accepts a null
        // version.
        assertEquals(true, (ModLoadingContext.extensions[IExtensionPoint.DisplayTest::class.java]!!() as IExtensionPoint.DisplayTest).remoteVersionTest(null, true))
        assertEquals(CooldownHud.CoolDownHud, OverlayRegistry.overlays[modId])
    }

    @Test
    fun stitchesExclamationIntoBlockAtlasOnly() {
        KotlinModLoadingContext.kEventBus.post(TextureStitchEvent.Pre(loc("atlas")))
        // start() already stitched into the block atlas, so posting another atlas must leave only
        // that one pair.
        assertEquals(setOf(BLOCK_ATLAS to CooldownHud.CoolDownHud.exclamationTexture), stitched)
    }

    @Test
    fun drawsRowsSlidingInWithBlinkingExclamation() {
        Minecraft.frameTime = 0f
        cooldowns.addCooldown(pearl, 30)
        cooldowns.addCooldown(Item("shield"), 10)
        val sprite = "sprite cooldownhud:gui/exclamation at"
        // The text is the remaining ticks over 20: pearl (30 - 3) / 20 = 1.35 and shield (10 - 3)
        // / 20 = 0.35, with rows 20 pixels apart.
        assertEquals("$sprite 25 47\nitem ender_pearl at -17 40\ntext 1.35 at 0 50\n$sprite 25 67\nitem shield at -17 60\ntext 0.35 at 0 70", hud(3))
        assertEquals((10..15).toList(), (0..29).filter { "$sprite 45 47" in hud(it) })
        Minecraft.player = null
        assertEquals("", hud(0))
    }

    @Test
    fun dingsAtPlayerWhenCooldownEnds() {
        cooldowns.addCooldown(pearl, 1)
        // A one-tick cooldown ends on the next tick and plays at the player's position, (0, 64,
        // 0).
        assertEquals("sound minecraft:entity.experience_orb.pickup at 0.0 64.0 0.0 volume 0.3", printed(cooldowns::tick))
        Minecraft.player = null
        cooldowns.addCooldown(pearl, 1)
        assertEquals("", printed(cooldowns::tick))
    }

    @Test
    fun coolDownPercentAtFrameTime() {
        cooldowns.addCooldown(pearl, 20)
        cooldowns.tickCount = 5
        Minecraft.frameTime = 0.5f
        // (20 - 5 - 0.5) / 20 = 0.725, which is the stub's formula with Minecraft.frameTime as
        // partial ticks.
        assertEquals(0.725f, cooldowns.getCoolDownPercent(pearl), 1e-6f)
    }
}
