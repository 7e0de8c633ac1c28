/*
 * Tracks foreground sessions through the shared atomics: entering stamps the time and starts
 * initialize/refresh on the IO dispatcher, and leaving swaps the stamp out to log the session
 * length, then starts sync.
 */
package com.tordato.countryradios

import android.app.Activity
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.application.foreground.AppForegroundListener
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The app's sessions: entering the foreground notes the time and opens a new games-API period;
 * leaving it folds the session's playback reports into the games API.
 */
class AppSessionListener(
    private val enterAppDate: AtomicLong,
    private val gamesApiReference: AtomicReference<GamesApi?>,
    private val application: CountryRadiosApplication
) : AppForegroundListener.ForegroundListener, AppForegroundListener.BackgroundListener {

    override fun onAppForeground(activity: Activity) {
        enterAppDate.set(System.currentTimeMillis())
        // Installs GamesApi only while the reference is empty; a value already set is kept.
        gamesApiReference.compareAndSet(null, GamesApi)
        val gamesApi = gamesApiReference.get() ?: return
        GlobalScope.launch(Dispatchers.IO) {
            if (!gamesApi.isInitialized) gamesApi.initialize()
            gamesApi.refresh()
        }
    }

    override fun onAppBackground(activity: Activity) {
        // The stamp is reset to 0 so that a background without a prior foreground logs nothing;
        // entering at 1000 and leaving at 61000 logs 60000 ms.
        val enteredAt = enterAppDate.getAndSet(0L)
        if (enteredAt > 0L) {
            Timber.d("%s session ended after %d ms", application.packageName, System.currentTimeMillis() - enteredAt)
        }
        val gamesApi = gamesApiReference.get() ?: return
        GlobalScope.launch(Dispatchers.IO) { gamesApi.sync() }
    }
}
