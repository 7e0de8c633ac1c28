// androidx.lifecycle's ProcessLifecycleOwner under the short names the tree uses: V.i = the process
// owner, its f = the process lifecycle (D), handing on to the served ProcessLifecycleOwner.
package androidx.lifecycle

class D(@JvmField val lifecycle: Lifecycle)

class V private constructor() {
    @JvmField
    val f = D(ProcessLifecycleOwner.get().lifecycle)

    companion object {
        @JvmField
        val i = V()
    }
}
