package com.tordato.countryradios.screens.world

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.p0
import androidx.lifecycle.viewModelScope
import com.tordato.countryradios.base.viewmodel.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the world top stations; the load starts when the view model is created.
 */
open class WorldViewModel : p0() {
    val playables = MutableLiveData<UiState<Any?>>()

    init {
        viewModelScope.launch(Dispatchers.IO) { loadPlayables() }
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WorldViewModel() as T
    }
}
