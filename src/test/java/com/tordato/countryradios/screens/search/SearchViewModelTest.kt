/*
 * Stores two radio rows, builds SearchViewModel with its use cases and runs a lower-case search.
 * It polls the results until a SuccessState arrives, then checks that only the matching row is in
 * the primary results.
 */
package com.tordato.countryradios.screens.search

import android.os.Looper
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.tordato.countryradios.base.viewmodel.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen: a query finds the stored stations whose name holds it, whatever the case. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @Test
    fun aQueryFindsTheStationsByName() {
        val session = DatabaseProvider.getDaoSession()
        session.g.insertOrReplace(RadioRow().apply { id = 9201L; name = "Qwerty Sound" })
        session.g.insertOrReplace(RadioRow().apply { id = 9202L; name = "Other" })
        val viewModel = SearchViewModel(
            com.airbnb.lottie.network.c(LocationUseCase, 18),
            FavoriteUseCase(DatabaseProvider(), BaseApplication.instance.analyticsManager),
            null
        )

        // The query is lower case while the stored name starts with "Qwerty", so it only matches
        // if case is ignored.
        viewModel.search("qwerty")
        var state = viewModel.results.value
        // Polls up to 50 rounds, each idling the main looper and sleeping 50 ms, about 2.5 seconds
        // of sleep in all; if no success arrives, the cast below throws.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.results.value
            if (state is SuccessState<*>) break
            Thread.sleep(50)
        }

        val found = ((state as SuccessState<*>).data as SearchResults).primaryResults.map { (it as Radio).objectId }
        // The exact list means no other stored station's name may contain "qwerty".
        assertEquals(listOf(9201L), found)
    }
}
