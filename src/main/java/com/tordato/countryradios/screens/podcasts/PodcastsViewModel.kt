package com.tordato.countryradios.screens.podcasts

import android.database.SQLException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The stored podcasts, loaded off the main thread (again on refresh). */
class PodcastsViewModel : ViewModel() {
    private val mutableState = MutableLiveData<PodcastsState>()
    val state: LiveData<PodcastsState> = mutableState

    init {
        refresh()
    }

    fun refresh() {
        mutableState.value = PodcastsState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val state = runCatching { DatabaseProvider.getDaoSession().k.loadAll().map { Podcast(it, null) } }
                .fold({ PodcastsState.Loaded(it) }, { PodcastsState.Error(if (it is SQLException) 1 else 3) })
            mutableState.postValue(state)
        }
    }
}
