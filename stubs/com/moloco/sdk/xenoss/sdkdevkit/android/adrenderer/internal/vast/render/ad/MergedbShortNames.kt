// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

/** An ad renderer event. */
interface d

/** The plain renderer events. */
class b private constructor() : d {
    companion object {
        @JvmField val a = b()
        @JvmField val b = b()
        @JvmField val c = b()
        @JvmField val d = b()
        @JvmField val e = b()
        @JvmField val f = b()
        @JvmField val g = b()
    }
}

/** The completion event. */
class a private constructor() : d {
    companion object {
        @JvmField val a = a()
    }
}

/** An error event: a the error. */
class c(@JvmField val a: Any?) : d

/** The ad's view options; e(error) records the ad's error (nothing loads in this build). */
class p_2 {
    @JvmField var lastError: Any? = null

    fun e(error: Any?) {
        lastError = error
    }
}
