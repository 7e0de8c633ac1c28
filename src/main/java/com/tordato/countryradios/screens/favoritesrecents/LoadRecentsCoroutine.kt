/*
 * Follows the favorites loader step for step, but reads getRecents and posts to recents.
 */
package com.tordato.countryradios.screens.favoritesrecents

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun loadRecents(viewModel: FavoritesViewModel, scope: CoroutineScope) {
    try {
        val result = kotlin.collections.p_2.b0(
            viewModel.databaseProvider.value.getRecents().map { it.playable }
        )

        if (scope.isActive) {
            viewModel.recents.postValue(SuccessState(result))
        }
    } catch (ex: Exception) {
        // A CancellationException is caught here too, and the isActive check then keeps a
        // cancelled load from posting ErrorState.
        if (scope.isActive) {
            viewModel.recents.postValue(ErrorState(ex))
        }
    }
}
