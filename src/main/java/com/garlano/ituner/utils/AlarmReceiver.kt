package com.garlano.ituner.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import com.google.firebase.crashlytics.internal.persistence.c
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q
import com.ironsource.adqualitysdk.sdk.adapters.j7
import timber.log.Timber

/**
 * The wake-up alarm (action com.tordato.action.ACTION_ALARM, scheduled by q.z): connects to the
 * media service; once connected, the connection's callback (j7.n) sends COMMAND_PLAY_ALARM, which
 * the session answers by playing the alarm's station.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != q.ACTION_ALARM) return
        Timber.i("Wake-up alarm: playing the alarm's station")
        val pending = goAsync()
        val connection = c(context.applicationContext, 2)
        connection.f_3 = object : j7() {
            override fun n(j1: MediaControllerCompat) {
                super.n(j1)
                connection.L()
                pending.finish()
            }
        }
        connection.H()
    }
}
