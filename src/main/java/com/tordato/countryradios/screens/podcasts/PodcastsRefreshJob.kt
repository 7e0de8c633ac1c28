package com.tordato.countryradios.screens.podcasts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/** The podcasts list's reload (after a billing change), launched in the view model's scope. */
class PodcastsRefreshJob(
    private val viewModel: PodcastsViewModel,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) = viewModel.refresh()
}
