package com.tordato.countryradios.screens.reorderfavorites

import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/**
 * The save job of the reorder screen: saves the new order (saveFavoritesCoroutine) in the job's
 * scope.
 */
class SaveFavoritesOrderTask(
    private val viewModel: ReorderFavoritesViewModel,
    private val items: ArrayList<Any>,
    private val reorderedItems: List<Any>,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        scope.saveFavoritesCoroutine(viewModel, items, reorderedItems)
    }
}
