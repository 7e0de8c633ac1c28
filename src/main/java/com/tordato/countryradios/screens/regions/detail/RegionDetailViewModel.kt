package com.tordato.countryradios.screens.regions.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.p0
import com.tordato.countryradios.base.viewmodel.UiState
import kotlinx.coroutines.Job

/**
 * State of a region's station list: the load job (RegionDetailFragment starts it with the
 * region's id) and the status it posts.
 */
class RegionDetailViewModel(@JvmField val dataSource: com.airbnb.lottie.network.c) : p0() {
    var loadJob: Job? = null

    val statusLiveData = MutableLiveData<UiState<Any?>>()

    /** The status as the screen observes it. */
    val statusData: androidx.lifecycle.LiveData<UiState<Any?>> get() = statusLiveData

    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
    }
}
