package com.tordato.countryradios.screens.regions.detail

import android.app.Activity
import android.content.Intent
import com.garlano.coreprovider.ads.notgdpr.NotGdprConsentActivity

object ActivityUtils {
    /**
     * Where the consent form does not apply (no consent required), the ads consent screen for users
     * outside the GDPR regions is opened instead.
     */
    @JvmStatic
    fun handleConsentRefused(activity: Activity) {
        activity.startActivity(Intent(activity, NotGdprConsentActivity::class.java))
    }
}
