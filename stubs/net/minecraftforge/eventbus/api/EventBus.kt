// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api

annotation class SubscribeEvent

class EventBus {
    private val listeners = mutableListOf<(Any) -> Unit>()

    fun register(target: Any) {
        for (method in target.javaClass.methods) if (method.isAnnotationPresent(SubscribeEvent::class.java))
            listeners += { if (method.parameterTypes[0].isInstance(it)) method.invoke(target, it) }
    }

    /**
     * Ignores the priorities and cancellation that Forge's bus supports.
     */
    fun post(event: Any) = listeners.forEach { it(event) }
}
