/*
 * Applies one stream metadata update to the PlaybackPresenter, but only while its acceptMetadata
 * flag is set; otherwise the update is dropped. An accepted update is stored as the current
 * metadata and passed to updateMetadata. The current wrapper is marked as having metadata when
 * both artist and song are non-empty. The update is then logged to Crashlytics and sent to the
 * view on the main dispatcher, together with the favorite state.
 */
package com.garlano.ituner.media.service2

import com.garlano.ituner.media.service2.dependencies.metadata.StreamMetadata
import com.garlano.ituner.media.service2.session.SessionMetadata
import com.garlano.mytuner.dataprovider.db.objects.Playable
import com.garlano.mytuner.dataprovider.db.objects.PlayableWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import timber.log.Timber

internal class MetadataUpdateTask(private val controller: PlaybackPresenter) {

    suspend operator fun invoke(metadata: StreamMetadata) {
        val acceptMetadata: AtomicBoolean = controller.acceptMetadata
        if (acceptMetadata.get()) {
            controller.currentMetadata = metadata
            val length = metadata.artist.length
            val song = metadata.song
            // Both artist and song must be non-empty. For example, an artist with an empty song
            // leaves hasMetadata untouched.
            if (length != 0 && song.length != 0) {
                val selection = controller.selection
                val playable = selection.b_4 as Playable?
                val wrapper = selection.d_3 as PlayableWrapper?
                Timber.d("wrapper has metadata - playable=$playable  wrapper=$wrapper")
                val currentWrapper = selection.d_3 as PlayableWrapper?
                if (currentWrapper != null) {
                    currentWrapper.hasMetadata = true
                }
            }
            // Runs for every accepted update, including ones with empty fields.
            controller.updateMetadata(metadata, false)
            val artist = metadata.artist
            val sessionMetadata = SessionMetadata(artist, song, metadata.artworkUrl, metadata.album)
            val crashlytics = FirebaseCrashlytics.getInstance()
            val mediaId = controller.currentPlayable?.getMediaID()
            // The flag is read again for the log, so it shows the value at logging time.
            val accept = acceptMetadata.get()
            val builder = StringBuilder("sendMetadataToView()   playable=")
            builder.append(mediaId)
            builder.append("  accept=")
            builder.append(accept)
            builder.append("  metadata=(source=")
            builder.append(metadata.source).append(", artist=").append(artist).append(", song=")
            crashlytics.log(builder.append(song).append(")").toString())
            // The favorite state is computed on the caller's context before the view update is
            // launched on the main dispatcher.
            val isFavorite = controller.isFavorite(controller.currentPlayable)
            controller.launch(PlaybackDispatchers.main) {
                controller.sendMetadataToView(isFavorite, sessionMetadata)
            }
        }
    }
}
