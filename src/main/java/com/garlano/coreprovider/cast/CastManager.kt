package com.garlano.coreprovider.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's side of Google Cast: the shared CastContext and whether a Cast session is connected.
 * The media service's player switcher follows [sessionActive] to route playback to the remote
 * player and back.
 */
class CastManager(context: Context) {
    @JvmField val castContext: CastContext = CastContext.getSharedInstance(context.applicationContext)

    /** Casting is offered; ending a session through the framework is done only then. */
    @JvmField var enabled = true

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** True while a Cast session is connected. */
    val sessionActive = MutableStateFlow(false)

    val isActive: Boolean
        get() = sessionActive.value
}
