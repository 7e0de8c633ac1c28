// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.content.Context
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The banner renderer options. */
class u

/** A product ad's render config: a timing, b and c its options. */
class m(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/** A rendered banner ad view: l() tells whether it is shown (it never is: nothing loads). */
abstract class g(context: Context) : FrameLayout(context) {
    private val shown = MutableStateFlow<Any?>(false)
    private var adShowListener: Any? = null

    fun setAdShowListener(listener: Any?) {
        adShowListener = listener
    }

    fun l(): StateFlow<Any?> = shown
}
