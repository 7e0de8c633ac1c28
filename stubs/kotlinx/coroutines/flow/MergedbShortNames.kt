// kotlinx.coroutines StateFlowImpl under its short name, handing on to the served MutableStateFlow.
package kotlinx.coroutines.flow

/** A state flow; k(expected, update) = updateState: sets update when expected is null or equals the current value. */
class C0<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun k(expected: Any?, update: Any?): Boolean = if (expected == null) {
        value = update as T
        true
    } else compareAndSet(expected as T, update as T)
}
