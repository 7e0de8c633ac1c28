// Stand-ins for Moloco renderer internals under R8 names (the Moloco SDK is not served; its ads
// load nothing): r = ad load listener, i = ad load listener with timeouts, p_2 = the playlist
// state source, n = creative type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface r {
    fun a_5()

    fun a(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c)
}

interface i {
    fun a_5()

    fun a(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c)

    fun e(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a)
}

interface p_2 {
    fun l(): kotlinx.coroutines.flow.A0
}

enum class n { VAST, MRAID, STATIC }
