package com.tordato.countryradios.screens.main

import com.tordato.countryradios.screens.common.tooltips.parsing.Home

/**
 * A request to the home screen from elsewhere in the app (a link, a push, a tooltip).
 */
sealed class MainRequest

/** Nothing to do. */
object NoRequest : MainRequest()

/** A request the home screen has already handled. */
class IgnoredRequest : MainRequest()

/** Select the home tab whose code is countryCode; null selects the top-stations tab. */
class TabSelectionRequest(@JvmField val countryCode: String?) : MainRequest()

/** Show a tooltip with title and text on the home tab named by target. */
class TooltipRequest(@JvmField val target: Home, @JvmField val title: String?, @JvmField val text: String) : MainRequest()
