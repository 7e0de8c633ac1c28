package com.tordato.countryradios.screens.locals

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalsTabNavigatorTest {

    /** Stands in for the fragment navigator so the main graph can be walked without fragments. */
    @Navigator.Name("fragment")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination(): NavDestination = NavDestination(this)
    }

    private lateinit var navController: NavHostController

    @Before
    fun setUp() {
        navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ScreenNavigator())
        navController.setGraph(R.navigation.cr_nav_graph_main)
        navController.navigate(R.id.tab_locals)
    }

    /** A country with regions opens the regions list from the stations tab. */
    @Test
    fun countryWithRegionsOpensTheRegions() {
        LocalsTabNavigator(navController, 0).invoke(true)
        assertEquals(R.id.tab_locals_regions, navController.currentDestination?.id)
    }

    /** A country without regions opens the stations near the user. */
    @Test
    fun countryWithoutRegionsOpensNearMe() {
        LocalsTabNavigator(navController, 0).invoke(false)
        assertEquals(R.id.tab_locals_near_me, navController.currentDestination?.id)
    }
}
