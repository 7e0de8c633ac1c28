package com.garlano.ituner

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.garlano.coreprovider.billing.ResumeRepositoryCoroutine
import kotlinx.coroutines.launch

/**
 * Each time an activity comes to the front, the billing connection is restored if it was lost
 * (only when a billing client was set up).
 */
class BillingActivityCallbacks(private val app: BaseApplication) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        val billingManager = app.billingManager
        billingManager.coroutineScope?.launch { ResumeRepositoryCoroutine(billingManager).run() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
