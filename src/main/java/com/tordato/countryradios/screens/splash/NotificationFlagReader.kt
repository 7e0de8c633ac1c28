/*
 * Reads the splash "asked notifications" flag, which is false until it has been saved.
 */
package com.tordato.countryradios.screens.splash

import android.content.SharedPreferences

class NotificationFlagReader(
    private val preferences: SharedPreferences
) {
    suspend fun read(): Boolean = preferences.getBoolean("splash_asked_notifications_once", false)
}
