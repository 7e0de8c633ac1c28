// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

/** Builds the custom user-event list passed with tracking calls. */
interface n {
    fun b(): Any?
}
