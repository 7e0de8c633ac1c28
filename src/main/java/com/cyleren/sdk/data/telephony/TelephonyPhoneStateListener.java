/*
 * Listens for telephony changes through the PhoneStateListener API, using the monitor lists kept
 * by its parent and one listener handle that is built lazily on the first start.
 */
package com.cyleren.sdk.data.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.constraintlayout.core.parser.h;

import com.cyleren.DeviceInfo;
import com.cyleren.PhoneStateListenerHandle;

import java.util.concurrent.Executor;

/** The SDK's phone-state listener through PhoneStateListener (before API 31, or when the callback kind is off). */
public final class TelephonyPhoneStateListener extends PhoneCallStateListenerRoot {

    public final h deviceSdk;
    public final Object logger;
    public final Object lifeCycleState;
    public final DeviceInfo deviceInfo;
    private PhoneStateListener listener;

    public TelephonyPhoneStateListener(TelephonyManager telephonyManager, h deviceSdk, Object logger, Object lifeCycleState,
                                       DeviceInfo deviceInfo, Executor executor) {
        super(telephonyManager, executor);
        this.deviceSdk = deviceSdk;
        this.logger = logger;
        this.lifeCycleState = lifeCycleState;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void start() {
        // Without a TelephonyManager, start does nothing and no listener is created.
        if (telephonyManager == null) {
            return;
        }
        // The handle is created under the lock at most once, so repeated or concurrent start calls
        // reuse the same listener object.
        synchronized (this) {
            if (listener == null) {
                listener = new PhoneStateListenerHandle(this, 1);
            }
        }
        // The events are service state, signal strengths, cell location and cell info;
        // display-info changes are not among them.
        int events = PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                | PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_CELL_INFO;
        telephonyManager.listen(listener, events);
    }
}
