package com.tordato.countryradios.screens.favoritesrecents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import com.tordato.radios.arabic.R
import com.tordato.countryradios.screens.common.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The lists of the favorites screen, shared by the screen and its three lists (their parent
 * fragment owns it), loaded off the main thread when the model is made and again on refresh():
 * favorites (result; as playables for the favorites list), recents (the recently played stations)
 * and recommended (selectionResult: the top stations of the user's country that are not favorites
 * yet, at most 25). Editing mode and removal of favorites.
 */
class FavoritesViewModel : ViewModel() {
    val repositoryLazy = lazy { DatabaseProvider() }
    val usercontent = lazy { FavoriteUseCase(repositoryLazy.value, BaseApplication.instance.analyticsManager) }

    val favorites = MutableLiveData<UiState<List<MediaEntity>>>()
    val recents = MutableLiveData<UiState<List<MediaEntity>>>()
    val recommended = MutableLiveData<UiState<List<MediaEntity>>>()
    val selectionResult: MutableLiveData<UiState<List<MediaEntity>>> get() = recommended

    /** Further updates the recents and recommended lists take (none are posted by this model). */
    val listUpdates = MutableLiveData<UiState<List<MediaEntity>>>()
    val playablesUpdates = MutableLiveData<UiState<List<MediaEntity>>>()

    /** The same stream and repository under the names the load coroutines use. */
    val result: MutableLiveData<UiState<List<MediaEntity>>> get() = favorites
    val databaseProvider: Lazy<DatabaseProvider> get() = repositoryLazy

    /** Whether the favorites list is being edited (the Edit/Done button). */
    val isEditing = MutableLiveData(false)

    /** The message to show when the favorites list is empty. */
    val emptyMessageResource = MutableLiveData<Int>()

    /** The favorites as the player's items, for the favorites list. */
    val playables = MutableLiveData<List<MediaEntity>>()

    /** Editing mode and playing item of the lists (FavoritesRecentsFragment posts it). */
    val listState = MutableLiveData<ListState>()

    /** The recommended stations' load (LoadPlayablesCoroutine): loading, then the list or the error. */
    val loadingState: MutableLiveData<UiState<List<MediaEntity>>> get() = recommended

    /** Set when the user asks to reorder the favorites; the favorites list opens the reordering and clears it. */
    val reorderRequested = MutableLiveData(false)

    /** The running load of the recommended stations (a new start cancels the old one). */
    var loadJob: Job? = null

    /** Where recommendations come from: at most limit stations (empty when none). */
    fun interface PlayablesSource {
        fun load(limit: Int): List<MediaEntity>
    }

    /** First choice: the top stations of the user's country that are not favorites yet. */
    val selection = lazy {
        PlayablesSource { limit ->
            val favoriteIds = selections(1).map { it.mediaID }.toSet()
            com.airbnb.lottie.network.c.x(null, LocationUseCase.getCurrentCountry()?.id).filter { it.mediaID !in favoriteIds }.take(limit)
        }
    }

    /** Fallback: the world's top stations. */
    val reference = lazy {
        PlayablesSource { limit -> com.airbnb.lottie.network.c.v().take(limit) }
    }

    /** Whether the screen shows its lists (between its start and the next stop). */
    var available = false
        private set

    /** The favorites screen is shown: its lists may be loaded and shown again. */
    fun makeAvailable() {
        available = true
    }

    /** Reloads the favorites and the recents (after a user-selection or presentation change) once the screen was shown. */
    fun loadLocalUserData() {
        if (!available) return
        viewModelScope.launch(Dispatchers.IO) {
            showFavorites(load(favorites) { selections(1) })
            load(recents) { selections(2) }
        }
    }

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val favoriteList = load(favorites) { selections(1) }
            load(recents) { selections(2) }
            load(recommended) {
                val favoriteIds = selections(1).map { it.mediaID }.toSet()
                val top = com.airbnb.lottie.network.c.x(null, LocationUseCase.getCurrentCountry()?.id)
                top.filter { it.mediaID !in favoriteIds }.take(25)
            }
            showFavorites(favoriteList)
        }
    }

    /** The favorites list shows the favorites (in their stored order), or its empty message. */
    private fun showFavorites(favoriteList: List<MediaEntity>?) {
        playables.postValue(favoriteList.orEmpty())
        if (favoriteList.isNullOrEmpty()) emptyMessageResource.postValue(R.string.TRANS_GENERAL_LIST_EMPTY)
    }

    private fun load(target: MutableLiveData<UiState<List<MediaEntity>>>, block: () -> List<MediaEntity>): List<MediaEntity>? {
        val result = runCatching(block)
        target.postValue(result.fold({ SuccessState(it) }, { ErrorState(it) }))
        return result.getOrNull()
    }

    private fun selections(subtype: Int): List<MediaEntity> =
        UserSelectedEntities.loadSelections(DatabaseProvider.getDaoSession(), subtype, listOf(MediaType2.RADIO))
            .map { (it as SelectedItem).entity }

    /**
     * The list's Edit button (titleRes/name name the list): editing starts, which opens the
     * reordering of the favorites; a second press ends it.
     */
    fun onContainerEditClicked(titleRes: Int, name: String) {
        isEditing.value = isEditing.value != true
        if (isEditing.value == true) reorderRequested.value = true
    }

    /** The favorite at position, the one the user tapped; logged for the analytics of the list. */
    fun onPlayableClicked(position: Int) {
        timber.log.Timber.d("favorite %s tapped", playables.value?.getOrNull(position)?.mediaID)
    }

    /** Toggles the item off the favorites; false once it is no favorite any more. */
    fun removeFavorite(item: MediaEntity): Boolean = usercontent.value.toggleFavorite(item)
}
