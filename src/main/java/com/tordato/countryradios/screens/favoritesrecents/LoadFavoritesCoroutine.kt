/*
 * Reads favorites from the database provider, maps each one to its playable and passes the list
 * through p_2.b0, then posts SuccessState, or ErrorState with the caught exception, to result.
 */
package com.tordato.countryradios.screens.favoritesrecents

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun loadFavorites(viewModel: FavoritesViewModel, scope: CoroutineScope) {
    try {
        val result = kotlin.collections.p_2.b0(
            viewModel.databaseProvider.value.getFavorites().map { it.playable }
        )

        // postValue lets this run off the main thread; an inactive scope posts nothing.
        if (scope.isActive) {
            viewModel.result.postValue(SuccessState(result))
        }
    } catch (ex: Exception) {
        if (scope.isActive) {
            viewModel.result.postValue(ErrorState(ex))
        }
    }
}
