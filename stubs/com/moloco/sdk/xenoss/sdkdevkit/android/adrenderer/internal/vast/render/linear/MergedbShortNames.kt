// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g

/** Linear (video) ad view model. */
interface h {
    /** A tap on the video at size. */
    fun b(clicked: Boolean, size: g)

    /** Reports an event of the ad (e.g. c: an error). */
    fun a(event: Any?)

    /** i its visibility state, h its playback state, v its trackers, y the ad's duration. */
    val i: VisibilityState
    val h: Any?
    val v: Tracking
    val y: Any?

    /** k(unused, visible) records the visibility. */
    interface VisibilityState {
        fun k(previous: Any?, visible: Boolean)
    }

    /** The trackers: c on becoming visible, d on becoming hidden; k fires them. */
    interface Tracking {
        val c: List<*>?
        val d: List<*>?
        val k: Tracker
    }

    interface Tracker {
        fun a(urls: List<String>, position: Any?, duration: Any?, state: Any?)
    }
}

/** The error event of a linear ad: a the error. */
class c(@JvmField val a: Any?)
