/*
 * Invoking it passes a lambda that calls app.consentManager.init() to a helper.
 */
package com.garlano.ituner

class ConsentInitCoroutine(private val app: BaseApplication) {

    operator fun invoke() {
        com.facebook.appevents.codeless.i.t { app.consentManager.init() }
    }
}
