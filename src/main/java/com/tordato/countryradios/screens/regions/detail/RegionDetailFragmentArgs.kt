package com.tordato.countryradios.screens.regions.detail

/**
 * Arguments of the region detail screen (regionDetailFragment in cr_nav_graph_main).
 */
data class RegionDetailFragmentArgs(val argRegionId: Long, val argRegionName: String)
