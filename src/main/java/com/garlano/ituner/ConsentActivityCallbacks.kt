package com.garlano.ituner

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Lets the consent manager know which activity is in front, so the consent form can be shown
 * over it.
 */
class ConsentActivityCallbacks(private val app: BaseApplication) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        app.consentManager.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        app.consentManager.onActivityPaused(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
