package com.tordato.countryradios.screens.home.tabitem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The stations of one home tab, by the tab's code: FAVORITES and RECENTS are the user's stored
 * selections; every other code (COUNTRY_TOP, REGIONAL_APP_COUNTRY_TOP, ...) lists the top stations of
 * the user's country (of the world while no country is known), asked from the backend and stored.
 */
class TabItemViewModel(@JvmField val code: String) : ViewModel() {
    val items = MutableLiveData<UiState<List<MediaEntity>>>()

    init {
        refresh()
    }

    /** Loads the tab's stations again off the main thread. */
    fun refresh() {
        items.value = LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching { load() }
            items.postValue(result.fold({ SuccessState(it) }, { ErrorState(it) }))
        }
    }

    private fun load(): List<MediaEntity> = when (code) {
        "FAVORITES" -> selections(1)
        "RECENTS" -> selections(2)
        else -> com.airbnb.lottie.network.c.x(null, LocationUseCase.getCurrentCountry()?.id)
    }

    private fun selections(subtype: Int): List<MediaEntity> =
        UserSelectedEntities.loadSelections(DatabaseProvider.getDaoSession(), subtype, listOf(MediaType2.RADIO))
            .map { (it as SelectedItem).entity }

    class Factory(private val code: String) : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TabItemViewModel(code) as T
    }
}
