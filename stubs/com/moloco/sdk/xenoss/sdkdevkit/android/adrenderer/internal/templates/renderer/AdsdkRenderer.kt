// Stand-ins for Moloco web template renderer internals under R8 names (the Moloco SDK is not
// served; its ads load nothing): i = the template WebView, f = the renderer (d its scope), h = the playlist-event collection
// block (logged only).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.D

class i(context: Context) : WebView(context)

fun h(renderer: Any?, playlist: Any?, continuation: Any?): suspend D.() -> Unit =
    { com.moloco.sdk.internal.MolocoLogger.info("WebviewAd", "no playlist events: ads load nothing here") }

/** The web template ad renderer (d = its coroutine scope). */
class f(@JvmField val d: kotlinx.coroutines.CoroutineScope)
