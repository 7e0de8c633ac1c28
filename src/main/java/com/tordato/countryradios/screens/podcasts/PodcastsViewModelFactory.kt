package com.tordato.countryradios.screens.podcasts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the podcasts tab's view model. */
class PodcastsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PodcastsViewModel() as T
}
