package com.tordato.countryradios.screens.common.tooltips.parsing

/**
 * The screen a remote tooltip points at. A home-tab tooltip names its tab by key, name or
 * position (the first one set wins).
 */
sealed class TooltipTarget

object None : TooltipTarget()

data class Home(val key: String?, val name: String?, val position: Int?) : TooltipTarget()

object Favorites : TooltipTarget()

object Podcasts : TooltipTarget()

object Preferences : TooltipTarget()
