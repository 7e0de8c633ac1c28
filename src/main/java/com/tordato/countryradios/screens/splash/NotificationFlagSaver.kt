/*
 * Stores the splash "asked notifications" flag as true; the edit helper applies the change
 * asynchronously by default.
 */
package com.tordato.countryradios.screens.splash

import android.content.SharedPreferences
import androidx.core.content.edit

class NotificationFlagSaver (
    private val preferences: SharedPreferences
) {
    suspend fun save() {
        preferences.edit { putBoolean("splash_asked_notifications_once", true) }
    }
}
