/*
 * Keeps an application reference and a boolean, and calling invoke performs no work.
 */
package com.garlano.ituner

class NoOpFlagCoroutine(private val app: BaseApplication, private val noOpConsent: Boolean) {
    operator fun invoke() {
    }

}
