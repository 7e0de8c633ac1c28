/*
 * Toggles the entity's favorite state through favoritesViewModel on the IO dispatcher, then, back
 * on the caller's dispatcher, passes the view, both strings, 10_000 and an F0 of the callback and
 * entity to b.s.
 */
package com.tordato.countryradios.screens.favoritesrecents

import androidx.compose.runtime.F0
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.tordato.radios.arabic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FavoritesFragment.deleteFavoriteSnackbar(
    mediaEntity: MediaEntity,
    onEntityDeleted: com.smaato.sdk.core.remoteconfig.global.e
) {
    val viewModel = favoritesViewModel
    val isFavorite = withContext(Dispatchers.IO) {
        viewModel.removeFavorite(mediaEntity, this)
    }
    val view = view

    // Skipped when the fragment no longer has a view or when the toggle returned true.
    if (view != null && !isFavorite) {
        io.bidmachine.media3.common.audio.b.s(
            view,
            getString(R.string.TRANS_FAVORITE_DELETED),
            10_000,
            getString(R.string.TRANS_FAVORITE_DELETED_UNDO),
            F0(10, onEntityDeleted, mediaEntity)
        ).f()
    }
}
