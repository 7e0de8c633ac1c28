// Stand-in for Compose runtime internals under R8 names (Compose is not part of this build): called members only.
package androidx.compose.runtime.saveable

/** A rememberSaveable value holder: a its saver, d its current value. */
abstract class SaveableHolder {
    abstract val a: Saver
    abstract val d: Any?
}

/** A saver: a(scope, value) = the saveable form of value. */
interface Saver {
    fun a(scope: Any?, value: Any): Any?
}
