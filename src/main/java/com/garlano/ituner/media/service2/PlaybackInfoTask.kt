/*
 * Builds source info from the presenter's current playable, then resets the current player and
 * starts it with that source. The subtitle uses the last known location when one exists. An
 * unsupported stream type is recorded and reported through remoteSource instead of being thrown.
 */
package com.garlano.ituner.media.service2

import com.garlano.ituner.location.LocationProvider
import com.garlano.mytuner.dataprovider.db.objects.Coordinates
import com.garlano.mytunercustomplayer.exoplayer.exceptions.UnsupportedStreamTypeException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ironsource.adqualitysdk.sdk.adapters.Z7

internal class PlaybackInfoTask(
    private val presenter: PlaybackPresenter,
    private val mediaId: String?
) {
    suspend fun invokeSuspend() {
        val remote = presenter.currentPlayable
        val userPosition = LocationProvider.lastKnownLocation()
        val userLocation =
            if (userPosition != null) Coordinates(userPosition.latitude, userPosition.longitude) else null
        // currentPlayable must be set, because the !! throws otherwise. userLocation is null when
        // no location is known.
        val subTitle = remote!!.getSubTitle(userLocation)
        val title = remote.getTitle()
        val imageURL = remote.getImageURL()
        // The four values go into Z7 in this order, and setSource reads them back as a, b, c and
        // d.
        val sessionInfo = Z7(mediaId, title, subTitle, imageURL)
        presenter.mediaPlayer.sourceInfo = sessionInfo
        presenter.mediaPlayer.currentPlayer.apply {
            // reset runs before setSource and play, so the new source replaces the previous one.
            reset()
            presenter.mediaPlayer.sourceInfo!!.run { setSource(a, b, c, d) }
            try {
                play(-1L, true)
            } catch (e: UnsupportedStreamTypeException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                presenter.mediaPlayer.remoteSource?.w(
                    777, e.streamType, "LOCAL"
                )
            }
        }
    }
}
