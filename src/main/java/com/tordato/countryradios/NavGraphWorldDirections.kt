package com.tordato.countryradios

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordato.radios.arabic.R

/**
 * Navigation actions of the world section's graph (tab_world in cr_nav_graph_main).
 */
object NavGraphWorldDirections {

    private class ActionGlobalWorldFilterList(
        private val argGenreId: String?,
        private val argCountryId: String?,
        private val argName: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_global_world_filter_list

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("argGenreId", argGenreId)
                putString("argCountryId", argCountryId)
                putString("argName", argName)
            }
    }

    /** Opens the stations of a genre and/or a country (ids as strings, null for no filter). */
    fun actionGlobalWorldFilterList(argGenreId: String?, argCountryId: String?, argName: String): NavDirections =
        ActionGlobalWorldFilterList(argGenreId, argCountryId, argName)
}
