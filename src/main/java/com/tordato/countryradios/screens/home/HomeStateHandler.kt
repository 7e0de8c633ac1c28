/*
 * Reacts to values observed by the home screen. Type 0 renders the tab-loading UiState: loading
 * shows the spinner, success fills the pager adapter and picks the starting tab, and error shows a
 * network message and reports to Crashlytics. Any other type handles a MainRequest from the main
 * screen. Every branch writes into the fragment's binding or fields, so it needs the main thread.
 */
package com.tordato.countryradios.screens.home

import android.view.View
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import com.tordato.countryradios.screens.main.IgnoredRequest
import com.tordato.countryradios.screens.main.MainRequest
import com.tordato.countryradios.screens.main.NoRequest
import com.tordato.countryradios.screens.main.TabSelectionRequest
import com.tordato.countryradios.screens.main.TooltipRequest
import com.tordato.radios.arabic.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class HomeStateHandler(
    private val fragment: HomeFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        // Type 0 reads the value as a UiState and any other type reads it as a MainRequest. In
        // both cases null or an unlisted subtype throws NoWhenBranchMatchedException.
        if (type != 0) {
            when (val request = state as MainRequest?) {
                NoRequest,
                is IgnoredRequest -> {
                }

                is TabSelectionRequest -> {
                    // Storing the request first lets selectPendingTab use it, and a later success
                    // state then calls selectPendingTab instead of restoring the saved tab.
                    fragment.pendingTabRequest = request
                    fragment.selectPendingTab()
                }

                is TooltipRequest -> {
                    fragment.tooltipState = request
                    fragment.showTabTooltip()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            when (val result = state as UiState<*>?) {
                LoadingState -> {
                    fragment.binding.errorText.visibility = View.GONE
                    fragment.binding.stateContainer.visibility = View.VISIBLE
                    fragment.binding.progressBar.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the content's layout space while the
                    // spinner shows.
                    fragment.binding.contentContainer.visibility = View.INVISIBLE
                }

                is SuccessState<*> -> {
                    val adapter = fragment.pagerAdapter
                    if (adapter != null) {
                        // data must be a GetHomeTabsResult or the cast throws. Without an adapter
                        // the tabs are dropped, but the rest of the branch still runs.
                        adapter.tabs = (result.data as GetHomeTabsResult).tabs
                        adapter.notifyDataSetChanged()
                    }
                    if (fragment.pendingTabRequest == null) {
                        adapter?.let {
                            // This is true only while the saved or default tab is being applied
                            // below.
                            fragment.tabSelectionPending = true
                            val savedTabCode = org.slf4j.helpers.h.t(
                                fragment.requireActivity().application,
                                R.string.pref_key_other_home_tab_key,
                                null,
                            )
                            // Example: with no saved code and tabs FAVORITES, RECENTS, NEWS, the
                            // position is 2. If tabs is null or every tab is favorites or recents,
                            // the position is -1.
                            val selectedPosition = if (savedTabCode != null) {
                                it.indexOfTabCode(savedTabCode)
                            } else {
                                // Without a saved tab, pick the first tab that is neither favorites nor recents
                                (it.tabs?.indexOfFirst { tab ->
                                    tab.code != "FAVORITES" && tab.code != "RECENTS"
                                } ?: -1)
                            }
                            // Any position outside 0 until itemCount falls back to 0, so -1 with 3
                            // tabs becomes 0.
                            val normalizedPosition =
                                if (selectedPosition < 0 || selectedPosition >= it.itemCount) 0 else selectedPosition
                            // This skips a redundant set, and false jumps to the page without a
                            // scroll animation.
                            if (fragment.binding.crHomeViewPager.currentItem != normalizedPosition) {
                                fragment.binding.crHomeViewPager.setCurrentItem(normalizedPosition, false)
                            }
                            fragment.tabSelectionPending = false
                        }
                        // This runs even when the adapter is null.
                        fragment.showTabTooltip()
                    } else {
                        fragment.selectPendingTab()
                    }
                    fragment.binding.errorText.visibility = View.GONE
                    fragment.binding.stateContainer.visibility = View.GONE
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.contentContainer.visibility = View.VISIBLE
                }

                is ErrorState -> {
                    // contentContainer keeps its previous visibility here.
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.stateContainer.visibility = View.VISIBLE
                    fragment.binding.errorText.apply {
                        text = fragment.getString(R.string.TRANS_NETWORK_ERROR)
                        visibility = View.VISIBLE
                    }
                    // The cause is wrapped so that the report carries this context message.
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException("Unexpected error loading tabs (Nationals)", result.exception))
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
