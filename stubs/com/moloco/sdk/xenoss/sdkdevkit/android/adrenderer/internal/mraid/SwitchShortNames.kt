// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlin.coroutines.Continuation

/** An MRAID ad loader: b(continuation) loads it (suspending). */
interface v {
    fun b(continuation: Continuation<Any?>): Any?
}
