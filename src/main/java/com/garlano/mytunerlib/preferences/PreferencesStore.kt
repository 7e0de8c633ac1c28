package com.garlano.mytunerlib.preferences

import android.content.SharedPreferences

/** The app's preferences as the bootstrapper holds them. */
class PreferencesStore(@JvmField val prefs: SharedPreferences)
