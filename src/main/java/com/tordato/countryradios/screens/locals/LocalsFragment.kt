package com.tordato.countryradios.screens.locals

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider

/**
 * The stations tab (tab_locals): as soon as it is known whether the country has regions, it moves
 * on to the regions list, or else to the stations near the user.
 */
class LocalsFragment : Fragment() {

    private val viewModel: LocalsViewModel by viewModels {
        NearMeDependencyProvider<Any?>(11).invoke() as ViewModelProvider.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.items.observe(this) { hasRegions ->
            LocalsTabNavigator(findNavController(), 0).invoke(hasRegions)
        }
    }
}
