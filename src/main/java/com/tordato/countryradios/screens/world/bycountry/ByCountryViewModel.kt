package com.tordato.countryradios.screens.world.bycountry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.p0
import com.tordato.countryradios.base.viewmodel.UiState

/**
 * State of the world countries list (loadCountries posts it) and the country whose stations the
 * user asked for.
 */
class ByCountryViewModel(@JvmField val dataSource: com.airbnb.lottie.network.c?) : p0() {
    val countries = MutableLiveData<UiState<List<com.tordato.countryradios.screens.common.adapters.simple.SimpleItem>>>()

    /** The id of the country whose stations were asked for last. */
    val selectedCountryId = MutableLiveData<Long>()

    fun showStationsForCountryId(id: Long) {
        selectedCountryId.value = id
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ByCountryViewModel(null) as T
    }
}
