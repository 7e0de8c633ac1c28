// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g

/** Linear (video) ad view model. */
interface h {
    /** A tap on the video at size. */
    fun b(clicked: Boolean, size: g)
}
