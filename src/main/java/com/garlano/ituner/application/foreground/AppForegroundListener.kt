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
        fun onAppForeground()
    }

    fun interface BackgroundListener {
        fun onAppBackground()
    }

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) foregroundListener.onAppForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0 && --startedActivities == 0) backgroundListener.onAppBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
