// Stand-in for BidMachine SDK internals (not served): the deeplink processor interface.
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.net.Uri
import io.bidmachine.util.Callback

interface DeeplinkProcessor {
    fun canHandle(uri: Uri): Boolean

    fun processUrl(context: Context, uri: Uri, urlResult: Callback<Boolean>?)
}
