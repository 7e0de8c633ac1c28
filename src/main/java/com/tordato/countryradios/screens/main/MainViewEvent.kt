package com.tordato.countryradios.screens.main

/**
 * An event the main screen hands to MainViewModel.onEvent (the user confirmed a prompt, e.g. adding
 * a favorite candidate).
 */
interface MainViewEvent
