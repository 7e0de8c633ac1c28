/*
 * Wraps LocalBroadcastManager, an in-process broadcast channel, so components can subscribe to
 * action strings and other code can post events under them. Registration and unregistration both
 * go through the application context, so they reach the same manager instance even when called
 * from different components. broadcastEvent builds an intent whose action is the event name and
 * passes it with the context to A.G0. Any failure is logged rather than thrown.
 */
package com.garlano.mytuner.dataprovider.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.compose.runtime.F0;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.internal.A;

import timber.log.b;
import timber.log.d;

public final class EventBroadcasts {

    public static final int FLAG_NONE = 0;

    public static void registerActions(Context ctx, BroadcastReceiver receiver, String... actions) {
        // With no actions an empty filter would match nothing, so nothing is registered.
        if (actions.length == 0) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }

        LocalBroadcastManager
                .getInstance(ctx.getApplicationContext())
                .registerReceiver(receiver, filter);
    }

    public static void broadcastEvent(final Context ctx, String intentName) {

        final Intent rtnIntent = new Intent(intentName); // the intent's action is intentName

        // Catches every Throwable so callers such as recordSelection never fail because an event
        // could not be sent.
        try {
            A.G0(30, new F0(6, ctx, rtnIntent));
        } catch (Throwable e) {
            b logger = d.a;
            logger.n("a");
            logger.e(e, "Unexpected error while sending event");
        }

    }

    /**
     * Removes the receiver from every action it was registered for through registerActions.
     */
    public static void unregisterActions(Context ctx, BroadcastReceiver receiver) {
        LocalBroadcastManager
                .getInstance(ctx.getApplicationContext())
                .unregisterReceiver(receiver);
    }

}
