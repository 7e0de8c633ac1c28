package com.tordato.countryradios.screens.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/** The main screen's consent check, launched in its lifecycle scope (shown once it is resumed). */
class MainActivityLaunchJob(
    private val activity: MainActivity,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) = MainActivity.showConsentWhenResumed(activity)
}
