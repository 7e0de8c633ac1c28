// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime.snapshots

/** The observed scope map: a on-changed callback, b current scope, c its recorded values, d current token, f_3 values per scope, g changed set; b(value, token, scope, values) records a read. */
abstract class u {
    @JvmField var a: (Any?) -> Any? = { it }
    @JvmField var b: Any? = null
    @JvmField var c: androidx.collection.D? = null
    @JvmField var d: Int = 0
    @JvmField val f_3: ScopeValues = ScopeValues()
    abstract val g: androidx.collection.G

    abstract fun b(value: Any?, token: Int, scope: Any?, values: androidx.collection.D)
}

/** The recorded values of each scope. */
class ScopeValues {
    @JvmField val map = HashMap<Any?, Any?>()

    /** Stores the values for scope. */
    fun m(scope: Any?, values: Any?) {
        map[scope] = values
    }
}

/** A state object that records the reads of it. */
interface B {
    fun `recordReadIn_h_f27i8$runtime`(reason: Int)
}
