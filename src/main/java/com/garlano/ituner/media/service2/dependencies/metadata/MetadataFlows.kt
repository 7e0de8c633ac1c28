package com.garlano.ituner.media.service2.dependencies.metadata

import com.garlano.ituner.media.player.PlayerSwitcher
import com.garlano.mytuner.dataprovider.api.APIResponse
import com.garlano.mytuner.dataprovider.api.MetadataClient
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The now-playing metadata of a radio: asked from the metadata server every [POLL_MS], and read
 * from the stream's own titles (ICY) when the server has none.
 */
object MetadataFlows {
    private const val POLL_MS = 20_000L
    private const val RETRY_MS = 10_000L
    private const val RESTART_MS = 30_000L

    /** The server has no metadata for this radio: the stream's own titles take over. */
    class NoRemoteMetadata(radioId: Long) : Exception("No remote metadata for radio $radioId")

    /** One answer of the metadata server for the radio. */
    fun remote(deviceToken: String?, appInstanceId: String?, radioId: Long): Flow<APIResponse.RadioMetadata> = flow {
        Timber.d("metadata request radio=%d app=%s device=%s", radioId, appInstanceId, deviceToken?.isNotEmpty())
        if (MetadataClient.metadataService == null) throw IOException("Metadata client not initialized")
        val metadata = MetadataClient.fetchRadioMetadata(null, radioId.toString(), 0L, 0L)
            ?: throw NoRemoteMetadata(radioId)
        emit(metadata)
    }

    /** The source again and again, [POLL_MS] apart. */
    fun <T> repeating(source: Flow<T>): Flow<T> = flow {
        while (true) {
            emitAll(source)
            delay(POLL_MS)
        }
    }

    fun toSongMetadata(metadata: APIResponse.RadioMetadata, countryCode: String?): SongMetadata =
        SongMetadata(
            songId = metadata.trackId.takeIf { it != 0L },
            title = metadata.title,
            artist = metadata.artist.orEmpty(),
            artUrl = metadata.artworkUrl,
            rawMetadata = listOfNotNull(metadata.artist, metadata.title).joinToString(" - "),
            source = "server",
        )

    /** Network trouble is retried (after a pause); a server without metadata is not. */
    suspend fun isRecoverable(cause: Throwable): Boolean {
        if (cause !is IOException) return false
        delay(RETRY_MS)
        return true
    }

    /** Sends the player's stream titles into [scope] until the flow is closed. */
    suspend fun listenToPlayer(scope: ProducerScope<String>, player: PlayerSwitcher) {
        player.subscribe(org.greenrobot.eventbus.f(scope))
        scope.awaitClose { player.eventBus = null }
    }

    /** The text a player reports to its subscriber. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun send(bus: org.greenrobot.eventbus.f, text: String?) {
        if (text != null) (bus.a as ProducerScope<String>).trySend(text)
    }

    /** A stream title "Artist - Title" (or just a title) as song metadata. */
    fun fromPlayer(streamTitle: String, countryCode: String?): SongMetadata {
        val parts = streamTitle.split(" - ", limit = 2)
        return if (parts.size == 2) {
            SongMetadata(null, parts[1].trim(), parts[0].trim(), null, streamTitle, "stream")
        } else {
            SongMetadata(null, streamTitle.trim().takeIf { it.isNotEmpty() }, "", null, streamTitle, "stream")
        }
    }

    /** After a failure of both sources the whole chain starts again, [RESTART_MS] later. */
    suspend fun shouldRetry(cause: Throwable, countryCode: String?): Boolean {
        if (cause is CancellationException) return false
        Timber.w(cause, "metadata failed, restarting")
        delay(RESTART_MS)
        return true
    }
}
