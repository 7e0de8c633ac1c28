/*
 * Runnable that does one of three jobs chosen by variant, using context and msg. Variant 0 shows
 * msg as a short centred toast. Variant 1 treats msg as an application id: it builds an install
 * event JSON object, passes it with the path "<id>/activities" to d.O, and records the current
 * time under "<id>ping" in the attributionTracking preferences once the reply check passes. Any
 * other variant calls the on-device sender with msg and records the time under
 * "<id>pingForOnDevice", at most once per id. Failures in the last two branches are caught inside
 * run rather than passed to the caller.
 */
package com.garlano.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.Toast;

import com.explorestack.protobuf.adcom.d;
import com.explorestack.protobuf.adcom.i;
import com.facebook.FacebookException;
import com.facebook.appevents.internal.e;
import com.facebook.appevents.internal.f;
import com.facebook.appevents.n;
import com.facebook.internal.c;
import com.facebook.internal.s;
import com.facebook.r;
import com.facebook.x;

import java.util.Arrays;
import java.util.Set;

import kotlin.collections.y;

import org.greenrobot.eventbus.h;
import org.json.JSONException;
import org.json.JSONObject;

import com.garlano.mytunerlib.NavigationHelper;

public final class ToastPingTask implements Runnable {
    public final int variant;
    public final Context context;
    public final String msg;

    public ToastPingTask(Context context, String message, int variant) {
        this.variant = variant;
        this.context = context;
        this.msg = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched; every other value, negative ones included, takes the default
        // branch.
        switch (this.variant) {
            case 0:
                // Show the message as a short toast in the middle of the screen
                Toast toast = Toast.makeText(this.context, this.msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            case 1:
                // Publish the install event once per application id
                Context context = this.context;
                String applicationId = this.msg;
                r shieldTarget = r.a_4;
                // Skips all work when shieldTarget is already in that set.
                if (com.facebook.internal.instrument.crashshield.a.a_4.contains(shieldTarget)) {
                    return;
                }
                try {
                    c identifiers = h.l(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    // For applicationId "123" the key is "123ping"; a stored value of 0, the
                    // default, means no ping has been recorded yet.
                    String pingKey = applicationId.concat("ping");
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject installEvent;
                    try {
                        e eventType = e.MOBILE_INSTALL_EVENT;
                        String deviceId = com.google.firebase.b.D(context);
                        NavigationHelper.y();
                        installEvent = f.a(eventType, identifiers, deviceId, context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false), context);
                    } catch (JSONException ex) {
                        // This exception is thrown inside the outer try, so the catch of Exception
                        // there swallows it and run returns without building the request.
                        throw new FacebookException("An error occurred while publishing install.", ex);
                    }
                    String unusedTag = n.c_3;
                    String installReferrer = i.k();
                    if (installReferrer != null) {
                        installEvent.put("install_referrer", installReferrer);
                    }
                    // Arrays.copyOf yields a one-element varargs array, so "123" becomes
                    // "123/activities".
                    String activitiesPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    r.n_3.getClass();
                    String graphTag = x.j;
                    x request = d.O(null, activitiesPath, installEvent, null);
                    // Remember the first successful ping
                    if (lastPing == 0L && request.c().c == null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(pingKey, System.currentTimeMillis());
                        editor.apply();
                        com.explorestack.protobuf.adcom.e sharedValue = s.b;
                        // Only takes and releases the lock
                        synchronized (r.b_4) {
                        }
                    }
                } catch (Exception ignored) {
                } catch (Throwable error) {
                    com.facebook.internal.instrument.crashshield.a.a(shieldTarget, error);
                }
                return;
            default:
                // Send the on-device install event once per application id
                Context deviceContext = this.context;
                String appId = this.msg;
                Set crashingObjects = com.facebook.internal.instrument.crashshield.a.a_4;
                if (crashingObjects.contains(com.facebook.appevents.ondeviceprocessing.a.class)) {
                    return;
                }
                try {
                    SharedPreferences attributionPrefs = deviceContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    // For appId "123" the key is "123pingForOnDevice", separate from the key used
                    // by variant 1, so each branch records its own first run.
                    String devicePingKey = appId.concat("pingForOnDevice");
                    if (attributionPrefs.getLong(devicePingKey, 0L) == 0L) {
                        // The timestamp below is written even when this send is skipped because
                        // its class is in the set or when it fails, so a later run never retries
                        // it.
                        if (!crashingObjects.contains(com.facebook.appevents.ondeviceprocessing.d.class)) {
                            try {
                                com.facebook.appevents.ondeviceprocessing.d.a_4.b(1, appId, y.a);
                            } catch (Throwable sendError) {
                                com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.ondeviceprocessing.d.class, sendError);
                            }
                        }
                        SharedPreferences.Editor prefsEditor = attributionPrefs.edit();
                        prefsEditor.putLong(devicePingKey, System.currentTimeMillis());
                        prefsEditor.apply();
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.ondeviceprocessing.a.class, error);
                    return;
                }
        }
    }
}
