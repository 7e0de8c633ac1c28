package com.tordato.countryradios.screens.player

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garlano.ituner.BaseApplication

/**
 * Watches an activity's lifecycle for the consent form. Kind 1 (the splash, while consent is not
 * resolved): once the activity is resumed the consent form is shown, one time.
 */
class ActivityLifecycleObserver(
    private val activity: AppCompatActivity,
    private val kind: Int
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        val consentManager = BaseApplication.instance.consentManager
        if (!consentManager.isConsentResolved()) {
            consentManager.showConsentForm(activity, false)
        }
    }
}
