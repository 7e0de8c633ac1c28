// Stand-ins for Compose runtime internals under R8 names (Compose is not part of this build), as
// PlaybackAdapter's source-information path role names them, and one merged two-argument lambda.
package androidx.compose.runtime

/** An anchor to a group in a slot table. */
class a

/** A group's source information: a its children (anchors or nested groups), null when it has none. */
class V(@JvmField var a: ArrayList<Any?>?)

/**
 * A merged two-argument lambda, chosen by kind: 18 = the body a ktor StringValues.forEach runs to
 * append each name's values to the builder in target (an io.ktor.util.h).
 */
class v(@JvmField val target: Any?, @JvmField val kind: Int) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        when (kind) {
            18 -> (target as io.ktor.util.h).n(values, name)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
