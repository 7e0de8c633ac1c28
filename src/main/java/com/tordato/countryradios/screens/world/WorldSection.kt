package com.tordato.countryradios.screens.world

/**
 * The sections of the world screen, in the order its section list shows them: the top stations
 * (this screen), stations by genre and stations by country.
 */
enum class WorldSection {
    TOP_STATIONS,
    BY_GENRE,
    BY_COUNTRY
}
