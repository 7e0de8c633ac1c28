// Stand-ins for AndroidX DataStore internals under R8 names (DataStore is not served): Q = the
// store (g() = its init runner, h = its state, f = read the data), n = an init block, c = data.
package androidx.datastore.core

class c(@JvmField val value: Any?)

class n(@JvmField val owner: Q, @JvmField val initializer: Any?, @JvmField val continuation: Any?)

open class Q {
    @JvmField val h = State()

    fun g(): Runner = Runner(this)

    class Runner(private val owner: Q) {
        fun b(block: n): Any = f(block.owner, true)
    }

    class State {
        @Volatile var value: Any? = null

        fun K(data: c) {
            value = data
        }
    }

    companion object {
        @JvmStatic
        fun f(owner: Q, afterInit: Boolean): Any = (owner.h.value as? c) ?: c(null)
    }
}
