// Stand-in for androidx.collection internals under R8 names (not served under these names): called members only.
package androidx.collection

/** A mutable scatter set: a_4 metadata (one byte per slot in groups of 8, a clear high bit marks a full slot), b elements; a(e) adds, b() clears. */
abstract class G {
    abstract val a_4: LongArray
    abstract val b: Array<Any?>

    abstract fun a(element: Any?): Boolean

    abstract fun b()
}
