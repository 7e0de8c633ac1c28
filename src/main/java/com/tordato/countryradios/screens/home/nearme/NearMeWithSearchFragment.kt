package com.tordato.countryradios.screens.home.nearme

/** The near-me stations as the locals tab opens them (tab_locals_near_me). */
class NearMeWithSearchFragment : NearMeFragment()
