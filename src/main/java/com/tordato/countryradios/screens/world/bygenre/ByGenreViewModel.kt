/*
 * Keeps the genre list's UI state in a single MutableLiveData, which only code that can reach
 * mutableState writes to.
 */
package com.tordato.countryradios.screens.world.bygenre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.p0
import com.tordato.countryradios.base.viewmodel.UiState

/**
 * State of the world genres list (loadGenres posts it).
 */
class ByGenreViewModel(@JvmField val dataSource: com.airbnb.lottie.network.c?) : p0() {
    val mutableState = MutableLiveData<UiState<List<com.tordato.countryradios.screens.common.adapters.simple.SimpleItem>>>()
    /**
     * This is the same object as mutableState, typed as LiveData so that observers can read but
     * not set it.
     */
    val state: LiveData<UiState<List<com.tordato.countryradios.screens.common.adapters.simple.SimpleItem>>> = mutableState
}
