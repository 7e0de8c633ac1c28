/*
 * Holds the three navigation arguments as strings; only argName must be non-null.
 */
package com.tordato.countryradios.screens.world.filterlist

data class WorldPlayablesFilterListFragmentArgs(
    val argGenreId: String?,
    val argCountryId: String?,
    val argName: String
)
