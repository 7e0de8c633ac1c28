/*
 * Runs one load into ByGenreViewModel.mutableState: LoadingState first, then SuccessState with the
 * mapped list, or ErrorState with anything thrown, including Errors.
 */
package com.tordato.countryradios.screens.world.bygenre

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.screens.common.adapters.simple.SimpleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Posts the loading state, then the genres as [SimpleItem]s or the error, to the view model's state.
 */
internal fun CoroutineScope.loadGenres(viewModel: ByGenreViewModel) {
    val result = viewModel.mutableState
    val liveData = viewModel.mutableState
    result.postValue(LoadingState)

    try {
        // Each element's id, count and description become one SimpleItem, in the same order.
        val listOfData = com.airbnb.lottie.network.c.n().map {
            SimpleItem(
                it.id,
                it.count,
                it.description
            )
        }
        // Posting only while the scope is active means a cancelled scope gets nothing after
        // LoadingState.
        if (isActive) {
            liveData.postValue(SuccessState(listOfData))
        }
    } catch (e: Throwable) {
        if (isActive) {
            liveData.postValue(ErrorState(e))
        }
    }

}
