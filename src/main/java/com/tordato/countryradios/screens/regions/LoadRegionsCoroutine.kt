package com.tordato.countryradios.screens.regions

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Loads the regions and posts the outcome only while the launching scope is still active.
internal fun RegionsViewModel.loadRegions(coroutineScope: CoroutineScope) {
    try {
        val result = com.airbnb.lottie.network.c.q()

        // A cancelled load posts nothing, so it cannot overwrite a newer status. postValue is used
        // because this may run off the main thread.
        if (coroutineScope.isActive) {
            statusLiveData.postValue(SuccessState(result))
        }
    } catch (t: Throwable) {
        // Every failure lands here, including cancellation, and the isActive check keeps a
        // cancelled run silent.
        if (coroutineScope.isActive) {
            statusLiveData.postValue(ErrorState(t))
        }
    }
}
