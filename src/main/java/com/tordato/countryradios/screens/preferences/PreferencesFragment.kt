package com.tordato.countryradios.screens.preferences

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.usecase.AdUseCase
import com.tordato.countryradios.preference.sleeptimer.SleepTimerPreference
import com.tordato.radios.arabic.R

/**
 * The settings tab (tab_preferences): the preferences of the XML its ARG_PREFERENCES_RES argument
 * names (res/xml/preferences from the header's settings button).
 */
class PreferencesFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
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

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) = setupPreferences()

    /**
     * Puts the settings screen's preferences in place; the sleep timer's row gets this screen
     * (fragment, preference), the consent row asks for the consent state.
     */
    fun setupPreferences() {
        val resource = arguments?.getInt("ARG_PREFERENCES_RES", 0)?.takeIf { it != 0 } ?: R.xml.preferences
        setPreferencesFromResource(resource, null)
        findPreference<SleepTimerPreference>(getString(R.string.pref_key_sleep_timer_duration))?.let {
            it.adUseCase = AdUseCase(this, it)
        }
        findPreference<Preference>(getString(R.string.pref_key_consent))?.setOnPreferenceClickListener {
            val consentManager = (requireActivity().application as BaseApplication).consentManager
            consentManager.checkConsent(PreferencesConsentListener(this, requireActivity(), consentManager))
            true
        }
    }

    /** Shows every preference's stored value again (after a billing change). */
    fun loadPreferences() {
        listView?.adapter?.notifyDataSetChanged()
    }

    /**
     * A new sleep-timer duration (from its dialog) or state (the timer ended) is shown on its row; a
     * change of the alarm's switch, days or time arms the alarm anew and is reported.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        val context = context ?: return
        when (key) {
            getString(R.string.pref_key_sleep_timer_duration), getString(R.string.pref_key_sleep_timer_started_timestamp) ->
                findPreference<SleepTimerPreference>(getString(R.string.pref_key_sleep_timer_duration))?.let {
                    it.duration = preferences.getInt(getString(R.string.pref_key_sleep_timer_duration), SleepTimerPreference.DEFAULT_DURATION)
                    it.startedTimestamp = preferences.getLong(getString(R.string.pref_key_sleep_timer_started_timestamp), 0L)
                    it.isRunning = it.startedTimestamp > 0
                    loadPreferences()
                }
            getString(R.string.pref_key_alarm), getString(R.string.pref_key_alarm_days),
            getString(R.string.pref_key_alarm_time) -> {
                com.google.internal.firebase.inappmessaging.v1.sdkserving.q.A(context)
                // The analytics get the alarm's state and its 10-minute time slot.
                com.garlano.ituner.utils.DeferredAction(
                    preferences.getString(getString(R.string.pref_key_alarm_time), "08:00"),
                    (context.applicationContext as BaseApplication).analyticsManager,
                    preferences.getBoolean(getString(R.string.pref_key_alarm), false),
                    0
                ).invoke()
            }
        }
    }
}
