// Stand-ins for Moloco VAST renderer internals under R8 names (the Moloco SDK is not served; its
// ads load nothing): C = the state of an ad's playlist item (y/z/A/B its kinds, a = the item's
// parts: h/d flows holders, w.g state, l() its display flow), e = the state-to-flow mapping block.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.MutableStateFlow

class Parts {
    @JvmField val h = Flows()
    @JvmField val d = Flows()
    @JvmField val w = Flows()

    fun l(): kotlinx.coroutines.flow.A0 = w.g

    class Flows {
        @JvmField var d_3: Any? = null
        @JvmField val g = kotlinx.coroutines.flow.C0<Any?>(null)
    }
}

sealed class C(@JvmField val a: Parts)

class y(parts: Parts) : C(parts)

class z(parts: Parts) : C(parts)

class A(parts: Parts) : C(parts)

class B(parts: Parts) : C(parts)

/** Maps an ad state to its playlist state (kind 2); a state that is none maps to null. */
class e(private val kind: Int, private val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, continuation: Any?): Any? = state as? C
}
