// Stand-in for Mixin's @Mixin.
package org.spongepowered.asm.mixin

import kotlin.reflect.KClass

annotation class Mixin(val value: KClass<*>)
