// Stand-ins for Moloco renderer internals under R8 names (the Moloco SDK is not served): q0 = a
// render result (h = its DEC app-icon handle), r0 = that handle (b = icon uri), vast.render.g =
// a render listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class q0(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: r0?,
    @JvmField val i: Any?,
)

class r0(@JvmField val a: Any?, @JvmField val b: String?, @JvmField val c: Any?)
