// Stand-in for Compose runtime scope-tracking internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime

/** Maps an observed value to the scopes that read it. c = contains, k = remove. */
class ScopeMap {
    @JvmField
    val map = HashMap<Any?, MutableSet<Any?>>()

    fun c(key: Any?): Boolean = map.containsKey(key)

    fun k(key: Any?) {
        map.remove(key)
    }
}

/** A composition: g = observations, j = derived-state dependencies. */
class B : x {
    @JvmField
    val g = ScopeMap()

    @JvmField
    val j = ScopeMap()

    /** Records a write of value: the scopes that read it are no longer current. */
    fun u(value: Any?) {
        g.k(value)
    }

    /** Records a read of value. */
    fun v(value: Any?) {
        g.map.getOrPut(value) { HashSet() }
    }
}

/** A recompose scope: e = current token, f = tracked instances, g = tracked dependencies. */
class B0 {
    @JvmField
    var e: Int = 0

    @JvmField
    var f: androidx.collection.D? = null

    @JvmField
    var g: ScopeMap? = null
}

/** A derived state. */
interface M
