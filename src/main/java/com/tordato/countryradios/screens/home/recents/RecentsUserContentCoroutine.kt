/*
 * Toggles the favorite status of a recent media entity through the use case held by the recents
 * view model, logging a favorite-added event only when the toggle reports an addition.
 */
package com.tordato.countryradios.screens.home.recents

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.tordato.countryradios.CountryRadiosApplication

class RecentsUserContentCoroutine(
    val viewModel: RecentsViewModel,
    val recent: MediaEntity
) {

    fun execute() {
        val addedToFavorites = viewModel.userContentUseCase.value.toggleFavorite(recent)
        if (addedToFavorites) {
            CountryRadiosApplication.instance.facebookAnalytics.logFavoriteAdded()
        }
    }
}
