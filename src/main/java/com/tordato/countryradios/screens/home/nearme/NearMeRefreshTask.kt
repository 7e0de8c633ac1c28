package com.tordato.countryradios.screens.home.nearme

import com.garlano.ituner.BaseApplication
import com.garlano.ituner.location.LocationPermissionHelper
import com.garlano.ituner.usecases.location.LocationUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/**
 * Started by NearMeViewModel.refresh: without the location permission it asks for it; else it
 * updates the user's position (a fresh fix when forceUpdate is set) and posts the stations of the
 * country the user is in, best ranked first, or Empty / Error.
 */
class NearMeRefreshTask(
    private val forceUpdate: Boolean,
    private val viewModel: NearMeViewModel,
    completion: Continuation<*>?
) : suspend (D) -> Unit {

    override suspend fun invoke(scope: D) {
        val app = BaseApplication.instance
        if (!LocationPermissionHelper.hasLocationPermission(app)) {
            viewModel.mutableState.postValue(NearMeState.PermissionRequired)
            return
        }
        viewModel.mutableState.postValue(NearMeState.Loading)
        val state = runCatching {
            LocationPermissionHelper.updateLocation(app, forceUpdate)
            val country = LocationUseCase.getCurrentCountry()
            if (country == null) emptyList() else com.airbnb.lottie.network.c.x(null, country.id)
        }.fold({ if (it.isEmpty()) NearMeState.Empty else NearMeState.Loaded(it) }, { NearMeState.Error(it) })
        viewModel.mutableState.postValue(state)
    }
}
