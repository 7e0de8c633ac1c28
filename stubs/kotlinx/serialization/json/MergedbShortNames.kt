// kotlinx.serialization's Json under its R8 name, handing on to the served Json: called members only.
package kotlinx.serialization.json

/** A Json format: a its naming strategy (none), json the served format. */
class b(@JvmField val json: Json) {
    @JvmField val a: Any? = null
}
