/*
 * Loads recent radios into the view model's state. It posts LoadingState first, then maps the
 * recents source's selected items to their radios and posts SuccessState. If any step throws, it
 * posts ErrorState carrying that exception instead.
 */
package com.tordato.countryradios.screens.home.recents

import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState

class LoadRecentsCoroutine(
    val viewModel: RecentsViewModel
) {

    fun execute() {
        viewModel.mutableState.value = LoadingState
        runCatching {
            val radios = viewModel.repositoryLazy.value
                .recentsSource
                .selectedItems()
                .map { it.radio }
            viewModel.mutableState.value = SuccessState(kotlin.collections.p_2.b0(radios))
        }.onFailure {
            viewModel.mutableState.value = ErrorState(it)
        }
    }
}
