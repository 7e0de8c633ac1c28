package com.tordato.countryradios.fragments

/**
 * App statics the optimizer merged under this name; each caller's owner adds its members.
 * hybidAppToken: the HyBid app token, set when the HyBid SDK is started. HyBid is not in this
 * build, so it stays blank and the HyBid consent updates (SdkConsentListener) are skipped.
 */
object CommandRunner {
    @JvmField
    var hybidAppToken: String = ""
}
