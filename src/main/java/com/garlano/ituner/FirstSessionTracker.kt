package com.garlano.ituner

import com.tordato.radios.arabic.R

import java.time.Instant

class FirstSessionTracker(
    private val app: BaseApplication
) {
    operator fun invoke() {
        // Runs only while sessionStats.getOtherSessionsCount() is at most 1; otherwise nothing is read or written.
        if (app.sessionStats.getOtherSessionsCount() <= 1) {
            val hasSetFirstSessionProperties = org.slf4j.helpers.h.m(
                app.sessionStats.delegate as BaseApplication,
                R.string.first_session_properties_complete,
                false
            )

            // An unset flag reads as false, so the properties are written on the first eligible
            // call, and only then.
            if (!hasSetFirstSessionProperties) {
                // Seconds since the epoch, unlike the milliseconds stored for the first launch
                // time.
                val now = Instant.now().getEpochSecond()
                val versionName = app.getVersionName()
                val statsContext = app.sessionStats.delegate as BaseApplication
                org.slf4j.helpers.h.H(statsContext, R.string.first_session_timestamp, now)
                org.slf4j.helpers.h.I(statsContext, R.string.first_session_version_name, versionName)
                org.slf4j.helpers.h.F(statsContext, R.string.first_session_properties_complete, true)
                com.facebook.appevents.ml.f.f("FIRST_SESSION_TIMESTAMP", now.toString(), app.analyticsManager.listeners)
                com.facebook.appevents.ml.f.f("FIRST_SESSION_VERSION", app.getVersionName(), app.analyticsManager.listeners)
            }
        }
    }

}
