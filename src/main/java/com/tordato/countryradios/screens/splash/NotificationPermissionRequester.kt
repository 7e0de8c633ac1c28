/*
 * Asks for POST_NOTIFICATIONS at most once per stored flag. It reads the flag on the IO dispatcher
 * and returns if the flag is set. Otherwise it requests the permission with request code 1365 and
 * saves the flag in a separate IO coroutine, so later runs skip the request.
 */
package com.tordato.countryradios.screens.splash

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationPermissionRequester(
    private val activity: SplashActivity,
    private val preferences: SharedPreferences
) {
    suspend fun run(scope: CoroutineScope) {
        val asked = withContext(Dispatchers.IO) {
            NotificationFlagReader(preferences).read()
        }
        if (asked) return

        activity.requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1365)
        scope.launch(Dispatchers.IO) {
            NotificationFlagSaver(
                preferences
            ).save()
        }
    }

}
