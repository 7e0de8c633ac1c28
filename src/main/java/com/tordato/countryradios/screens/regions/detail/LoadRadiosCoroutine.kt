package com.tordato.countryradios.screens.regions.detail

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Loads the region's stations and posts the outcome only while the launching scope is still active.
internal fun RegionDetailViewModel.fetchRadios(coroutineScope: CoroutineScope, regionId: Long) {
    try {
        val result = com.airbnb.lottie.network.c.r(-1, regionId)

        // A cancelled or superseded fetch posts nothing. postValue is needed because this runs on
        // an IO thread.
        if (coroutineScope.isActive) {
            statusLiveData.postValue(SuccessState(result))
        }
    } catch (t: Throwable) {
        // Failures, cancellation included, are caught here, and only an active scope reports them.
        if (coroutineScope.isActive) {
            statusLiveData.postValue(ErrorState(t))
        }
    }
}
