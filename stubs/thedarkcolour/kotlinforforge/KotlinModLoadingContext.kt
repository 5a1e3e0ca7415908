// Stand-in for Kotlin for Forge's loading context.
package thedarkcolour.kotlinforforge

import net.minecraftforge.eventbus.api.EventBus

object KotlinModLoadingContext {
    val kEventBus = EventBus()
    fun get() = this
}
