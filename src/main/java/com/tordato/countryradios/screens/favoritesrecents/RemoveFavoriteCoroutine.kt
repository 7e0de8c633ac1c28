/*
 * Returns the result of usercontent's toggleFavorite; the ensureActive checks make a cancelled
 * scope throw instead, even after the toggle has already run.
 */
package com.tordato.countryradios.screens.favoritesrecents

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun FavoritesViewModel.removeFavorite(mediaEntity: MediaEntity, scope: CoroutineScope): Boolean {
    scope.ensureActive()

    val isFavorite = usercontent.value.toggleFavorite(mediaEntity)

    scope.coroutineContext.ensureActive()

    return isFavorite
}
