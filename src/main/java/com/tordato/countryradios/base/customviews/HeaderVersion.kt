package com.tordato.countryradios.base.customviews

/**
 * Which main header the screens show: without a favorites button, or with a normal or a gold
 * one (remote SHOW_AI_NEWS_UX / SHOW_AI_NEWS_BUTTON_HIGHLIGHTS).
 */
sealed class HeaderVersion {
    object WithoutFavorites : HeaderVersion()
    object WithFavoritesNormal : HeaderVersion()
    object WithFavoritesGold : HeaderVersion()
}

/**
 * Which header the search screen shows.
 */
sealed class SearchHeaderVersion {
    object AlternativeWithoutIcon : SearchHeaderVersion()
}
