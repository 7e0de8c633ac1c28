// kotlinx.coroutines' MutexImpl under its R8 name, handing on to the served Mutex: called members only.
package kotlinx.coroutines.sync

/** A mutex: f(owner) = unlock. */
class c(@JvmField val a: Mutex) {
    fun f(owner: Any?) = a.unlock(owner)

    /** lock(). */
    suspend fun d() = a.lock(null)
}
