package com.tordato.countryradios.screens.world

import com.tordato.countryradios.BackendRule
import android.os.Looper
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The World tab's top stations: the stored stations (the home tab fetched them from the backend), best first, listed when the view model is made. */
@RunWith(RobolectricTestRunner::class)
class WorldTopStationsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun theWorldTopStationsLoad() {
        // What the home tab does at the start: ask the backend for the top stations and store them.
        com.airbnb.lottie.network.c.x(null, null)
        val viewModel = WorldPlayablesViewModel()
        var state = viewModel.playables.value
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.playables.value
            if (state is SuccessState<*> || state is ErrorState) break
            Thread.sleep(100)
        }
        assertTrue("state $state", state is SuccessState<*> && (state.data as List<*>).isNotEmpty())
    }
}
