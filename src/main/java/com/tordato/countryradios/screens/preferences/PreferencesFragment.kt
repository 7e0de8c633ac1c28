package com.tordato.countryradios.screens.preferences

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.garlano.ituner.ad.usecase.AdUseCase
import com.tordato.countryradios.preference.sleeptimer.SleepTimerPreference
import com.tordato.radios.arabic.R

/** The settings tab (tab_preferences): the preferences of res/xml/preferences. */
class PreferencesFragment : PreferenceFragmentCompat() {
    /** The connection to the media service (c_3: its controller while connected; the sleep timer uses it). */
    lateinit var sessionTracker: com.google.firebase.crashlytics.internal.persistence.c

    override fun onCreate(savedInstanceState: Bundle?) {
        sessionTracker = com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        sessionTracker.H()
    }

    override fun onStop() {
        sessionTracker.L()
        super.onStop()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) = setupPreferences()

    /** Puts the settings screen's preferences in place; the sleep timer's row gets this screen (fragment, preference). */
    fun setupPreferences() {
        setPreferencesFromResource(R.xml.preferences, null)
        findPreference<SleepTimerPreference>(getString(R.string.pref_key_sleep_timer_duration))?.let {
            it.adUseCase = AdUseCase(this, it)
        }
    }

    /** Shows every preference's stored value again (after a billing change). */
    fun loadPreferences() {
        listView?.adapter?.notifyDataSetChanged()
    }
}
