// kotlinx.serialization's EnumSerializer internals under R8 names (not public in the served library): called members only.
package kotlinx.serialization

/** An enum serializer: b its values, c the descriptor it was given (or null). */
class a(@JvmField val b: Array<out Enum<*>>, @JvmField val c: Any?)
