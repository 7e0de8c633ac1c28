/*
 * Adds one to a stored zapping counter. The counter is read under its preference key with a
 * default of 0. A zero value is seeded from the successful-plays count, an Int in the app's
 * private shared preferences, widened to Long. That value plus one is then written back under the
 * same key.
 */
package com.tordato.countryradios.common.usecases

import android.content.Context
import androidx.compose.runtime.snapshots.v
import com.garlano.ituner.BaseApplication
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.radios.arabic.R
import org.slf4j.helpers.h

class ZappingCounterIncrementer(private val application: CountryRadiosApplication) {

    fun increment() {
        val app = application.appDataHelper.b_4 as BaseApplication

        var zappingCounter = h.o(app, R.string.pref_key_other_smartphone_zapping_counter, 0L)
        if (zappingCounter == 0L) {
            // Start from the successful plays counter
            val context: Context = application.appDataHelper.b_4 as BaseApplication
            // A stored 0 is treated as unset, so a stored counter of 0 with 7 successful plays is
            // written back as 8.
            zappingCounter = context.getSharedPreferences(v.c(context), Context.MODE_PRIVATE).getInt(context.getString(R.string.pref_key_other_rater_successfull_plays), 0).toLong()
        }
        h.H(app, R.string.pref_key_other_smartphone_zapping_counter, zappingCounter + 1)
    }
}
