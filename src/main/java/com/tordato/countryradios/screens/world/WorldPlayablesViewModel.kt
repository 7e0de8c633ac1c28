package com.tordato.countryradios.screens.world

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/** The world top stations' view model of WorldPlayablesFragment: favorites toggles an item's favorite state from the list's item action. */
class WorldPlayablesViewModel : WorldViewModel() {
    @JvmField
    val favorites = FavoriteUseCase(DatabaseProvider(), BaseApplication.instance.analyticsManager)

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WorldPlayablesViewModel() as T
    }
}

/** The reload job of the world top stations (the billing listener launches it in the view model's scope). */
class LoadPlayablesJob(
    private val viewModel: WorldPlayablesViewModel,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        viewModel.loadPlayables()
    }
}
