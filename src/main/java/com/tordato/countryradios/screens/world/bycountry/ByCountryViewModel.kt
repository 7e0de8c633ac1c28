package com.tordato.countryradios.screens.world.bycountry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.p0
import com.tordato.countryradios.base.viewmodel.UiState

/**
 * State of the world countries list (loadCountries posts it) and the country whose stations the
 * user asked for (WorldPlayablesByCountryFragment opens their list).
 */
class ByCountryViewModel(@JvmField val dataSource: com.airbnb.lottie.network.c?) : p0() {
    val countries = MutableLiveData<UiState<List<com.tordato.countryradios.screens.common.adapters.simple.SimpleItem>>>()

    /** The listed country whose stations were asked for (null once its list was opened). */
    val selectedCountry = MutableLiveData<com.tordato.countryradios.screens.common.adapters.simple.SimpleItem?>()

    fun showStationsForCountryId(id: Long) {
        selectedCountry.value = ((countries.value as? com.tordato.countryradios.base.viewmodel.SuccessState)?.data)?.firstOrNull { it.id == id }
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ByCountryViewModel(null) as T
    }
}
