package com.tordato.countryradios.screens.home.recents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.tordato.countryradios.base.viewmodel.UiState
import kotlinx.coroutines.launch

/** The recently played stations of the home tab RECENTS, loaded when created (again on refresh). */
class RecentsViewModel : ViewModel() {
    val userContentUseCase = lazy { FavoriteUseCase(DatabaseProvider(), BaseApplication.instance.analyticsManager) }
    val mutableState = MutableLiveData<UiState<List<MediaEntity>>>()
    val state: LiveData<UiState<List<MediaEntity>>> = mutableState

    /** The stored data the recents come from. */
    val repositoryLazy = lazy { DatabaseProvider() }

    init {
        refresh()
    }

    /** Loads the recents again (on the main thread: LoadRecentsCoroutine sets the state directly). */
    fun refresh() {
        viewModelScope.launch { LoadRecentsCoroutine(this@RecentsViewModel).execute() }
    }
}
