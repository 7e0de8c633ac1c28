/*
 * Holds the filtered-station UI state, read-only through state, plus a provider factory that
 * builds this view model.
 */
package com.tordato.countryradios.screens.world.filterlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.p0
import com.tordato.countryradios.base.viewmodel.UiState

/**
 * State of the world stations filtered by genre and/or country (loadFilteredRadios posts it).
 */
class FilterListViewModel(@JvmField val dataSource: com.airbnb.lottie.network.c?) : p0() {
    /**
     * The payload is typed Any?, so observers must cast the data themselves.
     */
    val mutableState = MutableLiveData<UiState<Any?>>()
    val state: LiveData<UiState<Any?>> = mutableState

    /**
     * create returns a FilterListViewModel with a null dataSource for any modelClass; the cast to
     * T is unchecked, hence the suppression.
     */
    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FilterListViewModel(null) as T
    }
}
