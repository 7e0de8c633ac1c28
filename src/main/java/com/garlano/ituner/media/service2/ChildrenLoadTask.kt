/*
 * Waits for a location when the parent is "NAV_NEAR_ME", passes the parent id to api.A and sends
 * the returned list to the browser result. It then stores the parent id on the service, which
 * MediaSessionCallback reads to pick a play queue.
 */
package com.garlano.ituner.media.service2

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import com.garlano.ituner.location.LocationProvider
import timber.log.Timber
import java.util.ArrayList

class ChildrenLoadTask(
    private val api: io.ktor.client.plugins.api.c,
    private val parentId: String,
    private val service: MediaService2,
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
) {
    suspend fun invokeSuspend(): Any? {
        try {
            if (parentId == "NAV_NEAR_ME") {
                // Only the near-me parent waits, calling awaitLocation with 3000L before loading,
                // so the query can see a position.
                LocationProvider.awaitLocation(service, 3000L)
            }

            val children = api.A(parentId)

            // A null answer is sent as null. Otherwise the list is copied into an ArrayList to fit
            // the MutableList result type.
            result.sendResult(children?.let { ArrayList(it) })
        } catch (e: Throwable) {
            Timber.e(e, "Unexpected error loading children")
            // sendResult throws if a result was already sent, so this fallback is guarded as well.
            try {
                result.sendResult(null)
            } catch (ignored: Throwable) {
            }
        }

        // Runs after success and after failure, so the last browsed parent is always recorded.
        service.lastParentId = parentId
        return Unit
    }
}
