package com.tordato.countryradios.screens.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.mytuner.dataprovider.db.greendao.GDAOPodcastDao
import com.garlano.mytuner.dataprovider.db.greendao.GDAORadioDao
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import com.tordato.countryradios.screens.common.ListEvent
import com.tordato.countryradios.screens.common.ListEventEmpty
import com.tordato.countryradios.screens.common.ListEventLoaded
import com.tordato.countryradios.screens.common.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** What a search found: the stations (primary) and the podcasts (secondary) whose name holds the query. */
class SearchResults(@JvmField val primaryResults: List<MediaEntity>, @JvmField val secondaryResults: List<MediaEntity>)

/**
 * The search screens' state: search(query) looks the stored stations and podcasts up by name off
 * the main thread; a picked result goes out as a SearchItemSelected query event.
 */
class SearchViewModel(
    @JvmField val locationProvider: com.airbnb.lottie.network.c,
    @JvmField val favoriteUseCase: FavoriteUseCase,
    @JvmField val gamesApi: GamesApi?
) : ViewModel() {
    private val mutableResults = lastResults
    val results: LiveData<UiState<SearchResults>> = mutableResults
    val listState = MutableLiveData<ListState>()
    val listEvents = MutableLiveData<ListEvent>()
    val queryEvents = MutableLiveData<SearchEvent?>()

    fun search(query: String) {
        mutableResults.value = LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val db = DatabaseProvider.getDaoSession()
                val pattern = "%" + query.trim() + "%"
                val radios = db.g.queryBuilder().where(GDAORadioDao.Properties.Name.like(pattern)).list().map { Radio(it, null) }
                val podcasts = db.k.queryBuilder().where(GDAOPodcastDao.Properties.Title.like(pattern)).list().map { Podcast(it, null) }
                SearchResults(radios, podcasts)
            }
            mutableResults.postValue(result.fold({ SuccessState(it) }, { ErrorState(it) }))
            result.getOrNull()?.let { listEvents.postValue(if (it.primaryResults.isEmpty() && it.secondaryResults.isEmpty()) ListEventEmpty else ListEventLoaded) }
        }
    }

    /** Runs the search again (force: a refresh, e.g. after a billing change); every search reads the stored items anew. */
    fun search(query: String, force: Boolean) = search(query)

    fun selectItem(item: MediaEntity) {
        queryEvents.value = SearchItemSelected(item)
    }

    companion object {
        /**
         * The last search's results, one for the app: the full results of a type
         * (SearchResultsFullFragment, with a view model of its own) list what the search screen found.
         */
        private val lastResults = MutableLiveData<UiState<SearchResults>>()
    }
}
