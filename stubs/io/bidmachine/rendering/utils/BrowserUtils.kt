// Stand-in for BidMachine SDK internals (not served): opens a url in a browser, then answers the callback.
package io.bidmachine.rendering.utils

import android.content.Context
import android.net.Uri

object BrowserUtils {
    @JvmStatic
    fun openUrl(context: Context, url: String, callback: io.bidmachine.util.b?) = d.a(context, Uri.parse(url), callback)
}
