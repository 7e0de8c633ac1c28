package com.tordato.countryradios.screens.favoritesrecents

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

suspend fun FavoritesViewModel.loadPlayables(scope: CoroutineScope) {
    try {
        // Prefer the selection list; fall back to the reference list when it is empty
        val resultFromS = selection.value.load(25)
        // Throws CancellationException if cancelled during the load, so no stale result is posted.
        scope.ensureActive()
        if (!resultFromS.isNullOrEmpty()) {
            recommended.postValue(SuccessState(resultFromS))
            return
        }
        // Posted even when null or empty; there is no further fallback.
        val resultFromRef = reference.value.load(25)
        scope.ensureActive()
        recommended.postValue(SuccessState(resultFromRef))
    } catch (e2: Exception) {
        // Catching Exception also catches CancellationException; this rethrows it instead of
        // posting an error for a cancelled load.
        scope.ensureActive()
        recommended.postValue(ErrorState(e2))
    }
}

/** Loads the recommended stations in the caller's scope. */
suspend fun FavoritesViewModel.refreshPlayables() = coroutineScope { loadPlayables(this) }
