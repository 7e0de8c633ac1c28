/*
 * Posts a loading state to ByCountryViewModel.countries, fetches the countries, maps each one to a
 * SimpleItem of id, station count and name, and then posts either the success result or the caught
 * error.
 */
package com.tordato.countryradios.screens.world.bycountry

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.screens.common.adapters.simple.SimpleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun ByCountryViewModel.loadCountries(scope: CoroutineScope) {
    val liveData = this.countries
    liveData.postValue(LoadingState)
    try {
        val countries = com.airbnb.lottie.network.c.u()
        val mapped = countries.map { country ->
            SimpleItem(country.id, country.stationsCount, country.name)
        }
        // Both results are posted only while the caller's scope is active. A cancellation thrown
        // during the fetch lands in the catch with the scope already inactive, so nothing is
        // posted, although LoadingState was already sent.
        if (scope.isActive) {
            liveData.postValue(SuccessState(mapped))
        }
    } catch (error: Throwable) {
        if (scope.isActive) {
            liveData.postValue(ErrorState(error))
        }
    }
}
