// Stand-in for Compose ui internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.ui

/** Modifier: b = all(predicate), a = foldIn(initial, operation); a plain element answers for itself. */
interface n {
    fun b(predicate: (Any?) -> Boolean): Boolean = predicate(this)

    fun a(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = operation(initial, this)
}

/** The empty Modifier (Modifier companion) under its R8 name: a. */
class k private constructor() : n {
    override fun b(predicate: (Any?) -> Boolean): Boolean = true

    override fun a(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = initial

    companion object {
        @JvmField
        val a = k()
    }
}

/**
 * The "element is not a composed modifier" check under its R8 name: i. No composed modifiers exist
 * in this build (Compose UI is not part of it), so every element passes.
 */
class i private constructor() : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = true

    companion object {
        @JvmField
        val i = i()
    }
}
