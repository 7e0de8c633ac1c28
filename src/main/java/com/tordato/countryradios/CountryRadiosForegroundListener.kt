package com.tordato.countryradios

import android.app.Activity
import com.garlano.ituner.ad.AdManager
import com.garlano.ituner.application.foreground.AppForegroundListener

/**
 * The app coming back to the foreground shows an app-open ad, unless the activity it comes back
 * to is one of excludedActivities (the splash shows its own, an ad activity is an ad already).
 */
class CountryRadiosForegroundListener(
    private val application: CountryRadiosApplication
) : AppForegroundListener.ForegroundListener, AppForegroundListener.BackgroundListener {

    var excludedActivities: List<Class<*>> = emptyList()

    private var wasInBackground = false

    override fun onAppForeground(activity: Activity) {
        if (wasInBackground && activity.javaClass !in excludedActivities) {
            AdManager.showAppOpenAd(activity, false)
        }
        wasInBackground = false
    }

    override fun onAppBackground(activity: Activity) {
        wasInBackground = true
    }
}
