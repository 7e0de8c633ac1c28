package com.tordato.countryradios.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garlano.ituner.repositories.hometabs.HomeTab
import com.tordato.countryradios.screens.home.nearme.NearMeFragment
import com.tordato.countryradios.screens.home.recents.RecentsFragment2
import com.tordato.countryradios.screens.home.tabitem.TabItemFragment
import com.tordato.radios.arabic.R

/**
 * One page of the home tabs (HomeTabsAdapter), showing its tab's own content by the tab's code:
 * NEAR_ME the stations near the user (NearMeFragment), RECENTS the recently played
 * (RecentsFragment2), any other code (COUNTRY_TOP, TOP, FAVORITES, ...) its list (TabItemFragment).
 */
class HomeTabFragment() : Fragment() {

    constructor(tab: HomeTab) : this() {
        arguments = bundleOf(ARG_TAB_CODE to tab.code, ARG_TAB_NAME to tab.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A restored page gets its content back from the child fragment manager.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val code = requireArguments().getString(ARG_TAB_CODE)!!
        val content = when (code) {
            "NEAR_ME" -> NearMeFragment()
            "RECENTS" -> RecentsFragment2()
            else -> TabItemFragment(HomeTab(code, requireArguments().getString(ARG_TAB_NAME)))
        }
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, content).commit()
    }

    companion object {
        const val ARG_TAB_CODE = "HomeTabFragment.ARG_TAB_CODE"
        const val ARG_TAB_NAME = "HomeTabFragment.ARG_TAB_NAME"
    }
}
