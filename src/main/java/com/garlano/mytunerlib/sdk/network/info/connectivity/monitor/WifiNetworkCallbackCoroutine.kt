/*
 * Registers a network callback that forwards updates into the producer channel. It then suspends
 * until the channel closes and runs the cleanup.
 */
package com.garlano.mytunerlib.sdk.network.info.connectivity.monitor

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.I
import androidx.compose.ui.focus.h
import androidx.webkit.internal.l
import com.garlano.ituner.ad.usecase.AdUseCase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@SuppressLint("MissingPermission")
internal suspend fun h.WifiNetworkCallbackCoroutine(
    request: NetworkRequest,
    channel: ProducerScope<Any?>,
) {
    // The callback is created outside the try, so the awaitClose block can reference it even when
    // registration fails.
    val networkCallback = AdUseCase(channel)

    try {
        val connectivityHolder = d_3 as l
        // Callbacks are delivered on this handler, which uses the Looper held in the Lazy f_3.
        val handler = Handler((f_3 as Lazy<*>).value as Looper)

        // Register this `networkCallback` to receive updates about networks that match `request`
        (connectivityHolder.b as ConnectivityManager?)?.registerNetworkCallback(request, networkCallback.asNetworkCallback(), handler)
    } catch (e: Throwable) {
        // Any failure closes the channel with that cause, so awaitClose resumes at once and
        // collectors receive the error.
        channel.close(e)
    }

    // This block runs when the channel closes or the collector cancels.
    channel.awaitClose { I(9, this, networkCallback)() }
}
