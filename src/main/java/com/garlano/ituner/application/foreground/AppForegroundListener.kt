package com.garlano.ituner.application.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity callbacks that tell when the app comes to the foreground (its first activity starts)
 * and goes to the background (its last started activity stops).
 */
class AppForegroundListener(
    private val foregroundListener: ForegroundListener,
    private val backgroundListener: BackgroundListener
) : Application.ActivityLifecycleCallbacks {

    fun interface ForegroundListener {
        /** activity is the one whose start brought the app to the foreground. */
        fun onAppForeground(activity: Activity)
    }

    fun interface BackgroundListener {
        /** activity is the last one that stopped. */
        fun onAppBackground(activity: Activity)
    }

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) foregroundListener.onAppForeground(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0 && --startedActivities == 0) backgroundListener.onAppBackground(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
