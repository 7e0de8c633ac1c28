/*
 * Answers a media-browser search. It collapses whitespace in the query, runs SearchApi.search and
 * converts each hit into a MediaItem before sending the list. A podcast becomes a browsable item
 * whose id opens its episodes, and any other hit goes through api.u. Any failure inside the search
 * yields a null result instead of an exception.
 */
package com.garlano.ituner.media.service2

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.mytuner.dataprovider.api.SearchApi
import com.garlano.mytuner.dataprovider.db.objects.Playable
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import timber.log.Timber
import java.util.ArrayList
import java.util.regex.Pattern

class SearchTask(
    private val api: io.ktor.client.plugins.api.c,
    private val query: String,
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
) {
    suspend fun invokeSuspend(): Any? {

        // The location is fetched before searching, whatever the query, and is used for podcast
        // subtitles and in api.u.
        val location = (api.d_3 as LocationUseCase).getLocation()

        val r = runCatching {
            // A blank query gives an empty list, so the browser gets an empty result and not null.
            if (query.isBlank()) {
                emptyList<Any>()
            } else {
                // Runs of whitespace become one space. For example "rock   fm\tnews" becomes "rock
                // fm news".
                val normalizedQuery = Pattern.compile("\\s+").matcher(query).replaceAll(" ")
                val database = BaseApplication.instance.database
                val countryCodes = com.google.common.util.concurrent.f.k(false)
                val deviceToken = com.facebook.appevents.internal.d.a_4
                SearchApi.search(
                    database, normalizedQuery, deviceToken, countryCodes,
                    androidx.core.os.ConfigurationCompat.getLocales(BaseApplication.instance.resources.configuration)[0]
                        .toString()
                )
            }
        }.getOrNull()

        val results: List<MediaBrowserCompat.MediaItem>? = (r as List<*>?)?.map {
            if (it is Podcast) {
                val description = MediaDescriptionCompat.Builder()
                    .setMediaId("NAV_PODCAST_EPISODES/" + it.getId())
                    .setTitle(it.getTitle())
                    .setSubtitle(it.getSubTitle(location))
                    .setIconUri(Uri.parse(it.getArtworkUrl()))
                    .build()
                MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
            } else {
                // Every hit that is not a Podcast must be a Playable. The cast runs outside
                // runCatching, so a mismatch throws.
                api.u(it as Playable, location)
            }
        }

        try {
            // If sending the list fails, the catch sends null in its place.
            result.sendResult(results?.let { ArrayList(it) })
        } catch (e: Throwable) {
            Timber.e(e, "Unexpected error executing search")
            result.sendResult(null)
        }
        return Unit
    }
}
