/*
 * Sets WorldViewModel.playables to LoadingState, then posts the fetched result wrapped in
 * SuccessState, or ErrorState holding whatever was thrown.
 */
package com.tordato.countryradios.screens.world

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState

suspend fun WorldViewModel.loadPlayables() {
    val liveData = this.playables
    liveData.postValue(LoadingState)
    try {
        val response = com.airbnb.lottie.network.c.v()
        liveData.postValue(SuccessState(response))
    } catch (ex: Throwable) {
        liveData.postValue(ErrorState(ex))
    }
}
