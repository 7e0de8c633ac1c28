// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

/** The ad loader factory's parts: a VAST processor, c converter; as a web ad: b playlist, c renderer. */
class c(@JvmField val a: Any?, @JvmField val c: Any?) {
    /** b = the ad's playlist (the web ad role; c is then its renderer). */
    @JvmField var b: Any? = null
}
