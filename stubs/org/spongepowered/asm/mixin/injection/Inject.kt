// Stand-in for Mixin's @Inject and @At.
package org.spongepowered.asm.mixin.injection

annotation class At(val value: String)

annotation class Inject(val method: Array<String>, val at: Array<At>)
