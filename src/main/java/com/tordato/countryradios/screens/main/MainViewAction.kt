package com.tordato.countryradios.screens.main

/**
 * An action the main screen hands to MainViewModel.onAction (the user chose an item of a dialog,
 * e.g. a podcast selection).
 */
interface MainViewAction
