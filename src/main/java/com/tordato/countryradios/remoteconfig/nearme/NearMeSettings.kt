package com.tordato.countryradios.remoteconfig.nearme

/**
 * When to ask for the location permission (remote SHOW_LOCATION_POPUP_SETTINGS): at which
 * trigger (1 main screen created, 2 main screen started) and from which session on.
 */
class NearMeSettings(@JvmField val requestTrigger: Int, @JvmField val minSessionCount: Int) {
    companion object {
        /** Ask when the main screen is created, from the first session. */
        @JvmField
        val DEFAULT = NearMeSettings(1, 1)
    }
}
