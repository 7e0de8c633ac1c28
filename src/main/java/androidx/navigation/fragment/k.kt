package androidx.navigation.fragment

import androidx.lifecycle.Observer

/**
 * App observer the optimizer placed here (it is not Navigation code): hands every value to
 * onValue; kind only tells the call sites apart.
 */
class k(@JvmField val kind: Int, private val onValue: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        onValue(value)
    }
}
