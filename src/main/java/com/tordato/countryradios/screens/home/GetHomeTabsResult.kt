/*
 * Holds a country code together with the home tabs loaded for it.
 */
package com.tordato.countryradios.screens.home

import com.garlano.ituner.repositories.hometabs.HomeTab

data class GetHomeTabsResult(
    val countryCode: String,
    val tabs: List<HomeTab>
)
