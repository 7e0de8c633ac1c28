package com.tordato.countryradios.screens.regions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/**
 * The job RegionsViewModel starts when it is created: loads the regions (loadRegions) in the job's
 * scope.
 */
class LoadRegionsCoroutine(
    private val viewModel: RegionsViewModel,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        viewModel.loadRegions(scope)
    }
}
