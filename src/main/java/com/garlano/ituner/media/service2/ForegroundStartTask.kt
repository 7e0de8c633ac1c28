package com.garlano.ituner.media.service2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched when the playback notification has just brought the service to the foreground: notes
 * it in the crash log (kind 2 = from updateView).
 */
class ForegroundStartTask(private val kind: Int, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FirebaseCrashlytics.getInstance().log("MediaService in foreground (kind $kind)")
    }
}
