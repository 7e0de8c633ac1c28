package com.tordato.countryradios.screens.locals

import androidx.navigation.NavOptionsBuilder

/**
 * navOptions blocks chosen by kind for navController. Kind 1: back to the home tab, popping the
 * back stack down to the graph's start destination so the tab is not stacked twice.
 */
class NavOptionsConfigLambda(
    private val navController: androidx.navigation.z,
    private val kind: Int
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            1 -> {
                builder.launchSingleTop = true
                builder.popUpTo(navController.a.graph.startDestinationId) { inclusive = true }
            }
            else -> throw IllegalArgumentException("No navOptions block of kind $kind")
        }
    }
}
