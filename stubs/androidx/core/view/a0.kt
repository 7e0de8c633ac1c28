// Stand-in: a merged Sequence class under an AndroidX R8 name (kind 2: the values of an Iterable as a sequence).
package androidx.core.view

@Suppress("UNCHECKED_CAST")
class a0(private val source: Any?, private val kind: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = (source as Iterable<Any?>).iterator()
}
