// Stand-in for a Moloco template bridge callback under an R8 name (the Moloco SDK is not served):
// the result of the setIsViewable script.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import android.webkit.ValueCallback

class a(private val owner: Any?, private val viewable: Boolean) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        com.moloco.sdk.internal.MolocoLogger.info("TemplateBridgeImpl", "setIsViewable($viewable) returned $value")
    }
}
