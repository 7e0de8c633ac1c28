package com.tordato.countryradios.remoteconfig.cmppopup

/**
 * Remote CONSENT_CONFIGURATION: how many minutes after the first launch the consent popup may be
 * shown again to a user who refused it.
 */
class CmpPopupConfig(@JvmField val minutesAfterFirstLaunch: Long) {
    companion object {
        @JvmField
        val DEFAULT = CmpPopupConfig(60L * 24L)
    }
}
