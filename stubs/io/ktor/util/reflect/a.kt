// Stand-in for ktor's TypeInfo under its R8 name (ktor is not part of this build).
package io.ktor.util.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KType

class a(@JvmField val type: KClass<*>, @JvmField val kotlinType: KType?)
