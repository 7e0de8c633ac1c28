package com.tordato.countryradios.screens.world.filterlist

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Posts the loading state, then the radios filtered by genre and country or the error, to the view model's state.
 */
internal fun CoroutineScope.loadFilteredRadios(viewModel: FilterListViewModel, genreId: Long?, countryId: Long?) {
    val result = viewModel.mutableState
    // result and liveData are the same LiveData.
    val liveData = result
    // postValue works from any thread. A later post before delivery replaces this one.
    result.postValue(LoadingState)

    try {
        // A null genre or country is passed through unchanged.
        val listOfData = com.airbnb.lottie.network.c.x(genreId, countryId)
        // Nothing is posted once the scope is cancelled.
        if (isActive) {
            liveData.postValue(SuccessState(listOfData))
        }
    } catch (e: Throwable) {
        if (isActive) {
            liveData.postValue(ErrorState(e))
        }
    }

}
