package com.tordato.countryradios.screens.main

/**
 * A radio opened from a link, which the app may offer to add to the favorites once it plays.
 */
class FavoriteCandidate(@JvmField val id: Long, @JvmField val name: String, @JvmField val isFavorite: Boolean) : MainViewEvent
