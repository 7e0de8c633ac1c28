/*
 * Shows the splash screen, runs startup work and then forwards to MainActivity. onStart launches a
 * coroutine that runs CountryCodeInitializer and then RemoteConfigFetcher, then sets
 * mTaskFinished. onResume sets mShouldOpenMainActivity. Both paths call openMainIfReady, which
 * goes ahead only when both flags are true, so whichever happens last opens the main screen.
 * onPause clears the resume flag and onStop cancels the presenter's scope, so the work starts over
 * on the next onStart unless presenter.a_4 was already set.
 */
package com.tordato.countryradios.screens.splash

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ripple.E
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.AdManager
import com.garlano.ituner.managers.analytics.events.SuggestionsNotificationClickedEvent
import com.garlano.ituner.managers.analytics.events.NotifSuggestedListen
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.screens.main.MainActivity
import com.tordato.countryradios.screens.player.ActivityLifecycleObserver
import com.tordato.radios.arabic.R
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.squareup.picasso.Picasso
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    /**
     * Written through presenter.b_4 cast back to SplashActivity rather than through this.
     */
    var mTaskFinished = false
    /**
     * True only between onResume and onPause, so navigation happens only while the activity is in
     * the foreground.
     */
    private var mShouldOpenMainActivity = false
    private var presenter: E? = null
    private var hasSavedState = false

    /** ad state  */
    private var appOpenAdShown = false

    /** performance  */
    private val startupTrace = AtomicReference<Trace?>(null)

    /**
     * Both flags are needed because the tasks can finish before onResume and onResume can run
     * before they finish; each side calls this method.
     */
    fun openMainIfReady() {
        val context = this

        if (!mShouldOpenMainActivity) {
            Timber.d("mShouldOpenMainActivity is false")
            return
        }

        if (!mTaskFinished) {
            Timber.d("task did not finish yet")
            return
        }

        if (!appOpenAdShown) {
            // Example: with showOnSplashAfterSession set to 2, the ad is tried once
            // getOtherSessionsCount returns 2 or more; with no remote parameters it is never
            // tried.
            val sessionIndex = BaseApplication.instance!!.sessionStats!!.getOtherSessionsCount()

            val remoteParameters = AdManager.appOpenController?.remoteParameters
            if (remoteParameters != null && sessionIndex >= remoteParameters.showOnSplashAfterSession) {
                // On true this call returns and leaves navigation to a later call, because
                // appOpenAdShown now skips this block. On false it falls through and opens
                // MainActivity at once.
                if (AdManager.showAppOpenAd(context, false)) {
                    startupTrace.set(null)
                    appOpenAdShown = true
                    return
                }
            }
        }

        var intentUri: Uri? = null
        var extras: Bundle? = null
        // The launching intent's data and extras are copied so MainActivity gets the same deep
        // link and extras.
        intent?.let { intent ->
            intentUri = intent.data
            extras = intent.extras
        }

        val appMainIntent = Intent(context, MainActivity::class.java)
        intentUri?.let { appMainIntent.setData(it) }
        extras?.let { appMainIntent.putExtras(it) }

        // stop trace
        try {
            // getAndSet(null) stops the trace at most once even if this code runs twice. Errors
            // from the trace are ignored so they cannot block navigation.
            startupTrace.getAndSet(null)?.stop()
        } catch (ignore: Throwable) {
        }

        context.startActivity(appMainIntent)
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        context.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the window decor to be created before super.onCreate
        window.decorView
        super.onCreate(savedInstanceState)
        val context = this

        // view
        val view = layoutInflater.inflate(R.layout.activity_splash_cr, null, false)
        // A null result for either required ID throws NullPointerException naming the missing
        // resource.
        if (com.facebook.appevents.cloudbridge.b.l(R.id.splash_app_name, view) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.splash_app_name))
        }
        if (com.facebook.appevents.cloudbridge.b.l(R.id.splash_icon, view) as ImageView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.splash_icon))
        }
        // The cast requires the layout root to be a FrameLayout; any other root throws
        // ClassCastException.
        setContentView(view as FrameLayout)

        intent?.let { intent ->
            val positionInPlaylist = intent.getIntExtra("com.tordato.recentcontent.EXTRA_ITEM_POSITION", 0)
            // Position 0 is the default, so only a non-zero EXTRA_ITEM_POSITION takes this branch.
            // For example, position 3 cancels image loads tagged NOTIFICATION_SUGGESTIONS,
            // dismisses notification 1110 and logs SuggestionsNotificationClickedEvent(3).
            if (positionInPlaylist != 0) {
                Picasso.get().cancelTag("NOTIFICATION_SUGGESTIONS")

                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.cancel(null, 1110)

                BaseApplication.instance!!.analyticsManager!!.logEvent(SuggestionsNotificationClickedEvent(positionInPlaylist))
            } else {
                // Checked only when no position is present, so one launch never logs both events.
                if (intent.getBooleanExtra("com.tordato.recentcontent.EXTRA_CLICK_LISTEN", false)) {
                    BaseApplication.instance!!.analyticsManager!!.logEvent(NotifSuggestedListen)
                }
            }
        }

        hasSavedState = (savedInstanceState != null)

        // Must be created here because onStart and onStop dereference the presenter with !!.
        presenter = E(context, BaseApplication.instance, CountryRadiosApplication.instance!!.remoteConfig)

        // performance
        try {
            // If creating the trace fails, startupTrace stays null and the stop in openMainIfReady
            // does nothing.
            val splashTrace = FirebasePerformance.startTrace("SPLASH_DURATION_NO_ADS")
            startupTrace.set(splashTrace)
        } catch (ignore: Throwable) {
        }

        // create notification channel
        val channel = NotificationChannel("DEFAULT_NOTIFICATION_CHANNEL",
                    "Notifications", NotificationManager.IMPORTANCE_LOW)
        // Creating a channel whose ID already exists adds no duplicate, so this can run on every
        // onCreate.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        // consent
        if (!BaseApplication.instance!!.consentManager!!.isConsentResolved()) {
            // Registered only while consent is unresolved.
            lifecycle.addObserver(
                ActivityLifecycleObserver(
                    context,
                    1
                )
            )
        }

        // permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the request.
            val splashPrefs = getSharedPreferences(
                    androidx.compose.runtime.snapshots.v.c(context), MODE_PRIVATE)
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                val coroutineScope = lifecycleScope
                // launchWhenCreated waits for at least the CREATED state, and lifecycleScope
                // cancels the coroutine when the activity is destroyed.
                coroutineScope.launchWhenCreated {
                    NotificationPermissionRequester(context, splashPrefs).run(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Set before the call, so tasks that finished while the activity was paused can navigate
        // now.
        mShouldOpenMainActivity = true
        openMainIfReady()
    }

    override fun onStart() {
        super.onStart()
        val presenter = this.presenter!!

        // tasks already finished, open the next screen right away
        if (presenter.a_4) {
            val activity = presenter.b_4 as SplashActivity
            activity.mTaskFinished = true
            activity.openMainIfReady()
            return
        }

        // new country check
        val presenterScope = CoroutineScope(Dispatchers.Main.immediate + CoroutineName("SplashPresenter"))
        presenter.e_3 = presenterScope
        presenterScope.launch {
            // The country check must finish before the Remote Config fetch starts, and both must
            // return before a_4 and mTaskFinished are set. A cancellation from onStop ends the
            // chain before either flag changes.
            CountryCodeInitializer(presenter).run(this)
            RemoteConfigFetcher(presenter).fetch(this)
            presenter.a_4 = true
            val activity = presenter.b_4 as SplashActivity
            activity.mTaskFinished = true
            activity.openMainIfReady()
        }
    }

    override fun onPause() {
        super.onPause()
        // Blocks navigation while the activity is in the background, even if the tasks finish
        // then; onResume tries again.
        mShouldOpenMainActivity = false
    }

    override fun onStop() {
        super.onStop()
        val presenter = this.presenter!!
        (presenter.e_3 as CoroutineScope?)?.cancel("cancelRequests() executed")
        presenter.e_3 = null

        // Clearing without calling stop discards this launch's splash trace.
        startupTrace.set(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Android does not call onStart or onStop after onDestroy, so the !! dereferences there do
        // not see this null.
        presenter = null
    }

    companion object {
        const val STATE_IDLE: Int = 0
    }
}
