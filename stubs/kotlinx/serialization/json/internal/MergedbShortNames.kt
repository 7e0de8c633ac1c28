// kotlinx.serialization's JSON internals under R8 names (not public in the served library): called members only.
package kotlinx.serialization.json.internal

object l {
    /** The naming strategy the format applies to the descriptor (none in this build). */
    @JvmStatic
    fun p(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, json: kotlinx.serialization.json.b): Any? = json.a
}
