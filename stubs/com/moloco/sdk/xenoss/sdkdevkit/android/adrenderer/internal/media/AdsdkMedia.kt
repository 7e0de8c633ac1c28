// Stand-ins for Moloco media internals under R8 names (the Moloco SDK is not served; its ads load
// nothing): o = the media loader, i = a load result (h = loaded, a its file), j = the load block
// (nothing is downloaded here: the result is "not found").
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import java.io.File
import kotlinx.coroutines.D

interface o

open class i {
    override fun toString(): String = "NotFound"
}

class h(@JvmField val a: File) : i() {
    override fun toString(): String = "Loaded($a)"
}

fun j(uri: String, loader: o, continuation: Any?): suspend D.() -> i = { i() }
