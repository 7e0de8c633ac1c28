// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.content.Context
import android.widget.FrameLayout

/** The ad's privacy button: it opens the privacy URL; the rendered listener hears it is drawn. */
class e(@JvmField val environment: Any?, context: Context) : FrameLayout(context) {
    @JvmField var privacyUrl: String? = null
    @JvmField var onButtonRendered: ((Any?) -> Any?)? = null

    fun setPrivacyUrl(url: String) {
        privacyUrl = url
    }

    fun setOnButtonRenderedListener(listener: (Any?) -> Any?) {
        onButtonRendered = listener
    }
}
