package com.tordato.countryradios.screens.splash

import androidx.compose.material.ripple.E
import com.tordato.radios.arabic.R
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class RemoteConfigFetcher(private val presenter: E) {
    suspend fun fetch(scope: CoroutineScope) {
        // With a rendezvous channel, fetch suspends at receive until the success or failure callback
        // delivers a signal.
        val channel = Channel<Unit>(Channel.RENDEZVOUS)

        // on startup, in SplashActivity, ensure data is loaded before going the next step
        val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .setFetchTimeoutInSeconds(5L)
                .build()

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The settings and defaults calls are asynchronous and are not awaited before the fetch.
        firebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        val fetchTrace: Trace = FirebasePerformance.getInstance().newTrace("REMOTE_CONFIG_FETCH")

        fetchTrace.start()
        val onFetched = androidx.navigation.internal.c(fetchTrace, scope, presenter, channel, 2)
        // Either the success or the failure listener resumes the wait below.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnSuccessListener { onFetched.invoke(it) }
                .addOnFailureListener { onFetched.invoke(null) }

        // wait until the fetch callback signals completion
        channel.receive()
    }
}
