package com.garlano.coreprovider.consent

import android.app.Activity
import kotlinx.coroutines.delay

class ConsentDelayCoroutine(private val cm: ConsentManager, private val activity: Activity) {
    suspend fun start()
    {
        // If the coroutine is cancelled during this 5-second wait, the form is never shown.
        delay(5000L)
        cm.showConsentForm(activity)
    }
}
