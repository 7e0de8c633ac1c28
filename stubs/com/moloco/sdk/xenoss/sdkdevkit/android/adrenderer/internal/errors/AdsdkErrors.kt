// Stand-ins for Moloco renderer errors under R8 names (the Moloco SDK is not served): a = the
// internal ad load errors, c = an ad load error.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

enum class a {
    VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
    STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
}

class c(@JvmField val description: String? = null)
