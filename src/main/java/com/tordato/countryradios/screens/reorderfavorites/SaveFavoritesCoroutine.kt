/*
 * Saves the favorites order through the view model and posts SaveSuccess or SaveError(e) to its
 * commands LiveData, but only while the calling coroutine is still active.
 */
package com.tordato.countryradios.screens.reorderfavorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.saveFavoritesCoroutine(
    viewModel: ReorderFavoritesViewModel,
    items: ArrayList<Any>,
    reorderedItems: List<Any>,
) {
    try {
        ReorderFavoritesViewModel.saveFavoritesOrder(viewModel, items, reorderedItems)
        if (isActive) {
            viewModel.mutableCommands.postValue(SaveSuccess)
        }
    } catch (e: Exception) {
        if (isActive) {
            viewModel.mutableCommands.postValue(SaveError(e))
        }
    }
}
