package com.tordato.countryradios.screens.locals

import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/**
 * The job LocalsViewModel starts when it is created: posts whether the country has regions (the
 * stations tab then shows the regions, otherwise the stations near the user).
 */
class LoadLocalsTask(
    private val viewModel: LocalsViewModel,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        val hasRegions = runCatching { com.airbnb.lottie.network.c.q().isNotEmpty() }.getOrDefault(false)
        viewModel.mutableItems.postValue(hasRegions)
    }
}
