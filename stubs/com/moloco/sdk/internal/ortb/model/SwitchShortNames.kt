// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.internal.ortb.model

/** An ad's render config: g its creative type. */
class Z(@JvmField val g: Any?)

/** A bid: a the ad markup, c the bid extension, d the ad. */
class q(@JvmField val a: String?, @JvmField val c: Any?, @JvmField val d: Ad) {
    /** The ad: a its render config, c its settings, d its markup, e its extension. */
    class Ad(@JvmField val a: Z?, @JvmField val c: Settings?, @JvmField val d: Any?, @JvmField val e: Extension?)

    /** Ad settings: a = use the web renderer. */
    class Settings(@JvmField val a: Boolean?)

    /** Ad extension: a its overlay (a, b). */
    class Extension(@JvmField val a: Overlay?)

    class Overlay(@JvmField val a: Any?, @JvmField val b: Any?)
}
