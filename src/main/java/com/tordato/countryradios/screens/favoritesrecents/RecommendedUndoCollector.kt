/*
 * Runs the same removal flow for the recommended screen. removeFavorite runs on the IO dispatcher
 * through the recommended view model. If it returns false while the fragment still has a view, b.s
 * receives the deleted and undo strings, 10000 and an F0 built from 12, the listener and the item.
 */
package com.tordato.countryradios.screens.favoritesrecents

import androidx.compose.runtime.F0
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.tordato.radios.arabic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecommendedUndoCollector(
    private val fragment: RecommendedFragment,
    private val item: MediaEntity,
    private val listener: androidx.webkit.internal.l,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.D) -> Unit {

    /** Launched as the undo job of a removed recommendation. */
    override suspend fun invoke(scope: kotlinx.coroutines.D) = collect()

    /**
     * invoke and direct calls both end here, and the scope passed to invoke plays no part in the
     * work.
     */
    suspend fun collect() {
        val viewModel = fragment.recommendedViewModel
        val result = withContext(Dispatchers.IO) { viewModel.removeFavorite(item) }
        fragment.view?.let { view ->
            if (!result) {
                io.bidmachine.media3.common.audio.b.s(view, fragment.getString(R.string.TRANS_FAVORITE_DELETED), 10000, fragment.getString(R.string.TRANS_FAVORITE_DELETED_UNDO), F0(12, listener, item)).f()
            }
        }
    }
}
