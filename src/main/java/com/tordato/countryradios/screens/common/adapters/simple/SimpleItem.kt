package com.tordato.countryradios.screens.common.adapters.simple

/**
 * A row of a simple list (a genre or a country): its id, how many stations it has and its title.
 */
data class SimpleItem(val id: Long, val count: Int, val title: String)
