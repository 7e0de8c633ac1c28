/*
 * Runs a fixed start-up sequence for the Facebook SDK: a call to r.i with the application while
 * r.l_3 is false, then an update to G.e, a call into com.facebook.appevents.internal.c with values
 * from r, and the same update to G.f. Each update is skipped when G's class is in the crash-shield
 * set, and any throwable inside it goes to the crash-shield handler instead of escaping.
 */
package com.tordato.countryradios.analytics.facebook

import android.app.Application
import com.tordato.countryradios.CountryRadiosApplication
import com.facebook.G
import com.facebook.r

class FacebookInitializer(private val application: CountryRadiosApplication) {

    fun initialize() {
        // Initialize the SDK only once
        if (!r.l_3.get()) {
            synchronized(r::class.java) {
                r.i(application)
            }
        }

        // Turn the first user setting on, guarded by the SDK's crash shield
        if (!com.facebook.internal.instrument.crashshield.a.a_4.contains(G::class.java)) {
            try {
                val setting = G.e
                setting.c = true
                setting.d = System.currentTimeMillis()
                if (G.b.get()) {
                    G.a_4.m(setting)
                } else {
                    G.a_4.e()
                }
            } catch (throwable: Throwable) {
                com.facebook.internal.instrument.crashshield.a.a(G::class.java, throwable)
            }
        }

        // This call is outside any try block, so a throw here, or a ClassCastException if r.a() is
        // not an Application, ends initialize before the G.f update.
        com.facebook.appevents.internal.c.c(r.a() as Application, r.b())

        // Turn the second user setting on, guarded by the SDK's crash shield
        if (!com.facebook.internal.instrument.crashshield.a.a_4.contains(G::class.java)) {
            try {
                val setting = G.f
                setting.c = true
                setting.d = System.currentTimeMillis()
                if (G.b.get()) {
                    G.a_4.m(setting)
                } else {
                    G.a_4.e()
                }
            } catch (throwable: Throwable) {
                com.facebook.internal.instrument.crashshield.a.a(G::class.java, throwable)
            }
        }
    }
}
