package com.tordato.countryradios

/**
 * Applies a changed ads consent to the app's own SDK (the signals SDK) in the background;
 * granted means personalised ads are allowed. Kind 0 is the consent listener's.
 */
class CountryRadiosConsentAction(
    private val granted: Boolean,
    private val kind: Int
) : Runnable, () -> Unit {
    override fun invoke() = run()

    override fun run() {
        kotlinx.coroutines.runBlocking { signalSetupCoroutine(CountryRadiosApplication.instance, granted) }
    }
}
