package com.tordato.countryradios.screens.home

/**
 * The "Nationals" section of the bottom bar (tab_nationals): the country's home tabs.
 */
class NationalsFragment : HomeFragment()
