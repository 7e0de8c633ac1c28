package com.garlano.coreprovider.consent

import android.app.Activity
import android.content.Context
import com.facebook.appevents.cloudbridge.b
import com.garlano.coreprovider.consent.listeners.ConsentChangeListener
import com.garlano.coreprovider.consent.listeners.ConsentListener
import com.garlano.ituner.BaseApplication
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

/**
 * The app's GDPR / TCF consent: asks the CMP (Google UMP) for the consent state once an activity is
 * in front, shows its form when consent is required and not given yet, and tells the ads and
 * analytics listeners. The consent the CMP stored (IABTCF_* in the default preferences) decides
 * what ads may be requested.
 */
class ConsentManager(val app: BaseApplication) {

    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(app)

    /** Told of form shows, answers and consent changes. */
    val listeners = CopyOnWriteArrayList<ConsentChangeListener>()

    private val callbacks = CopyOnWriteArrayList<ConsentListener>()

    /** The application's own consent listener, told after the others. */
    var consentCallback: ConsentListener? = null

    private val ready = CompletableDeferred<Unit>()

    private var currentActivity: WeakReference<Activity>? = null

    // Null until this session's consent update finished or failed.
    private var handled: Boolean? = null

    // A consent state settled in an earlier session is ready at once; an unsettled one once this
    // session's update finished (g).
    init {
        if (isConsentResolved()) init()
    }

    fun consentInformation(): ConsentInformation = consentInformation

    /**
     * Marks the manager ready: the consent state is settled and can be read.
     */
    fun init() {
        if (!ready.complete(Unit)) return
        Timber.d("Consent initialized (status=${statusName(consentInformation)})")
        allCallbacks().forEach { it.onConsentReady() }
    }

    /** Suspends until init() ran. */
    suspend fun N() {
        ready.await()
    }

    fun addListener(listener: ConsentChangeListener) {
        listeners.addIfAbsent(listener)
    }

    fun addCallback(callback: ConsentListener) {
        callbacks.addIfAbsent(callback)
    }

    /**
     * Tells listener alone (it is not kept) the consent state as it stands, as g tells the
     * callbacks: the settings' consent row.
     */
    fun checkConsent(listener: ConsentListener) {
        val required = isConsentRequired()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        val consents = prefs.getString("IABTCF_PurposeConsents", "")
        val legitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "")
        val purposes = intArrayOf(2, 7, 9, 10)
        listener.onConsentChanged(
            required,
            !required || b.m(1, consents) && b.n(purposes, consents, ""),
            !required || b.n(purposes, consents, legitimateInterests),
        )
    }

    fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        if (handled == null && ready.isCompleted) showConsentForm(activity)
    }

    fun onActivityPaused(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }

    /**
     * Runs the consent update again with the activity in front, if any (userInitiated when the user
     * asked for the form).
     */
    fun updateConsent(userInitiated: Boolean) {
        currentActivity?.get()?.let { showConsentForm(it, userInitiated) }
    }

    /**
     * Tells the listeners the consent result stored by the CMP again (as after its form), without
     * asking the CMP: TrackingConsentListener's InMobi mode on a consent change.
     */
    fun refreshConsent() = ConsentFormDismissListener(this, false).onConsentFormDismissed(null)

    /** Shows the consent form over the activity in front, if any (ConsentDialogChecker). */
    fun showConsentForm() = updateConsent(false)

    /**
     * Asks the CMP for the current consent state; when consent is required and not yet given, its
     * form is shown and the answer goes to the listeners. A failed update is handled (and retried
     * after network errors) by the update failure listener.
     */
    fun showConsentForm(activity: Activity, userInitiated: Boolean = false) {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                val required = isConsentRequired()
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED || userInitiated && required) {
                    listeners.forEach { it.onConsentFormShown(userInitiated) }
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                        ConsentFormDismissListener(this, userInitiated).onConsentFormDismissed(error)
                        g(true, true)
                    }
                } else {
                    g(true, true)
                }
            },
            androidx.media3.exoplayer.analytics.d(0, this, activity),
        )
    }

    /**
     * Records whether this session's consent update is done; with notify, tells the consent
     * listeners the resulting state.
     */
    fun g(isHandled: Boolean, notify: Boolean) {
        handled = isHandled
        if (isHandled) init()
        if (!notify) return
        val required = isConsentRequired()
        val granted = canRequestAds()
        listeners.forEach { it.onConsentChanged(granted) }
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        val consents = prefs.getString("IABTCF_PurposeConsents", "")
        val legitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "")
        val purposes = intArrayOf(2, 7, 9, 10)
        val hasConsent = !required || b.m(1, consents) && b.n(purposes, consents, "")
        val hasLegitimateInterest = !required || b.n(purposes, consents, legitimateInterests)
        allCallbacks().forEach { it.onConsentChanged(required, hasConsent, hasLegitimateInterest) }
    }

    fun isHandled(): Boolean? = handled

    /** Consent is required where the CMP asked for it or holds an answer. */
    fun isConsentRequired(): Boolean =
        consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED

    fun isConsentPending(): Boolean =
        consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN ||
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED

    fun isConsentResolved(): Boolean = !isConsentPending()

    fun isConsentGiven(): Boolean = consentInformation.canRequestAds()

    /** Consent is required and the user did not allow personalised ads. */
    val isConsentDenied: Boolean
        get() = isConsentRequired() && !b.e(app)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /** Consent is collected through AdMob's CMP (UMP) here, where consent is required. */
    fun usesAdmobConsent(): Boolean = isConsentRequired()

    /** Ads are requested non-personalised wherever consent is required and personalisation was not allowed. */
    fun nonPersonalizedAds(): Boolean = isConsentDenied

    private fun allCallbacks(): List<ConsentListener> = callbacks + listOfNotNull(consentCallback)

    companion object {
        fun statusName(info: ConsentInformation): String =
            when (info.consentStatus) {
                ConsentInformation.ConsentStatus.NOT_REQUIRED -> "NOT_REQUIRED"
                ConsentInformation.ConsentStatus.REQUIRED -> "REQUIRED"
                ConsentInformation.ConsentStatus.OBTAINED -> "OBTAINED"
                else -> "UNKNOWN"
            }
    }
}
