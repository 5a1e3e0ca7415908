// Stand-in for Forge's mod loading.
package net.minecraftforge.fml

interface IExtensionPoint {
    class DisplayTest(suppliedVersion: () -> String, val remoteVersionTest: (String?, Boolean) -> Boolean)
}

object ModLoadingContext {
    val extensions = mutableMapOf<Class<*>, () -> Any>()
    /**
     * One shared context here, not one per mod.
     */
    fun get() = this
    fun <T : Any> registerExtensionPoint(point: Class<T>, extension: () -> T) = extensions.put(point, extension)
}
