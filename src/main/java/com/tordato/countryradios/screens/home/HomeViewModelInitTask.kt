package com.tordato.countryradios.screens.home

import com.google.common.util.concurrent.f
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by HomeViewModel when it is created: posts LoadingState, loads the home tabs off the
 * main thread and posts them (with the country they are for) or the error.
 */
class HomeViewModelInitTask(
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?
) : suspend (D) -> Unit {

    override suspend fun invoke(scope: D) {
        viewModel.mutableTabs.postValue(LoadingState)
        val result = withContext(Dispatchers.IO) {
            runCatching { GetHomeTabsResult(f.k(false), LoadHomeTabsAction(viewModel)()) }
        }
        result
            .onSuccess { viewModel.mutableTabs.postValue(SuccessState(it)) }
            .onFailure { viewModel.mutableTabs.postValue(ErrorState(it)) }
    }
}
