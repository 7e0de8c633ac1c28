/*
 * Toggles a radio's favorite status through the use case held by the view model, and logs a
 * favorite-added analytics event only when the toggle reports an addition. invoke hands off to
 * execute and does not use its scope argument.
 */
package com.tordato.countryradios.screens.home.nearme

import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.tordato.countryradios.CountryRadiosApplication

class NearMeUserContentCoroutine(
    val viewModelHolder: NearMeViewModel,
    val radio: Radio,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.D) -> Unit {

    /** Launched in the view model's scope when a radio's favorite button is tapped. */
    override suspend fun invoke(scope: kotlinx.coroutines.D) = execute()

    fun execute() {
        val addedToFavorites = viewModelHolder.userContentUseCase.value.toggleFavorite(radio)
        // A false result, meaning the radio was removed from favorites, logs nothing.
        if (addedToFavorites) {
            CountryRadiosApplication.instance.facebookAnalytics.logFavoriteAdded()
        }
    }
}
