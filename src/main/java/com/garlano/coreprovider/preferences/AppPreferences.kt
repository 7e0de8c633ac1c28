package com.garlano.coreprovider.preferences

import android.content.SharedPreferences
import androidx.compose.runtime.snapshots.v
import com.garlano.ituner.BaseApplication

/** The app's default preferences, as the consent manager's application opens them. */
class AppPreferences(app: BaseApplication) {
    @JvmField
    val preferences: SharedPreferences = v.b(app)
}
