package com.tordato.countryradios.screens.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.fragments.SearchResultsFullFragment
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.screens.awaitFragment
import com.tordato.countryradios.screens.home.HomeFragment
import com.tordato.countryradios.screens.syncCatalogue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A search shows the first stations found with a more button, which opens the full list of stations. */
@RunWith(AppTestRunner::class)
class SearchFullResultsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun moreOpensTheFullListOfOneType() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        syncCatalogue()
        main.awaitFragment<HomeFragment>().binding.dynamicHeader.searchBar.root.performClick()
        val search = main.awaitFragment<SearchFragment>()
        search.binding.searchInput.setText("a")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val stations = main.awaitFragment<SearchResultsFragment> {
            it.requireArguments().getInt(SearchResultsFragment.ARG_CONTENT_TYPE) == 1 && (it.adapter?.itemCount ?: 0) >= 10
        }
        assertEquals(10, stations.adapter!!.itemCount)
        assertEquals(View.VISIBLE, stations.binding.moreButton.visibility)
        val found = (search.viewModel.results.value as SuccessState).data.primaryResults
        assertTrue(found.size > 10)

        stations.binding.moreButton.performClick()
        val full = main.awaitFragment<SearchResultsFullFragment> { (it.adapter?.itemCount ?: 0) > 0 }
        assertEquals(found.size, full.adapter!!.itemCount)
    }
}
