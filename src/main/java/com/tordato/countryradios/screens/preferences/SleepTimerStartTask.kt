package com.tordato.countryradios.screens.preferences

import android.support.v4.media.j
import com.garlano.ituner.application.activities.SynctifyServiceCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/**
 * The sleep timer was started (its alarm stops the playback): a paused or stopped player plays
 * again, so the timer counts down a playing stream.
 */
class SleepTimerStartTask(
    private val fragment: PreferencesFragment,
    private val controller: j,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        if (!SynctifyServiceCallback.isPlaying(controller.m()) && controller.l() != null) {
            controller.n().a.play()
        }
    }
}
