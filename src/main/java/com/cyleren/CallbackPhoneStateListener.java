/*
 * Receives telephony updates through a TelephonyCallback and passes each one to the handlers
 * inherited from PhoneCallStateListenerRoot. start registers one lazily made Callback on the
 * inherited executor. The callback sends service state to c, signal strength to d, cell info to g
 * and display info to the outer onDisplayInfoChanged.
 */
package com.cyleren;

import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import com.cyleren.sdk.data.telephony.PhoneCallStateListenerRoot;

import java.util.List;
import java.util.concurrent.Executor;

/** The SDK's phone-state listener through TelephonyCallback (API 31 and up, when the config enables it). */
public final class CallbackPhoneStateListener extends PhoneCallStateListenerRoot {

    public final Object logger;
    public final Object lifeCycleState;
    private Callback callback;

    public CallbackPhoneStateListener(TelephonyManager telephonyManager, Object logger, Object lifeCycleState, Executor executor) {
        super(telephonyManager, executor);
        this.logger = logger;
        this.lifeCycleState = lifeCycleState;
    }

    @Override
    public void start() {
        // Without a TelephonyManager there is nothing to register with, so start returns without
        // doing anything.
        if (telephonyManager == null) {
            return;
        }
        // The lock only guards creating the callback, so repeated or concurrent start calls reuse
        // one instance; the registration itself happens outside the lock.
        synchronized (this) {
            if (callback == null) {
                callback = new Callback();
            }
        }
        telephonyManager.registerTelephonyCallback(executor, callback);
    }

    private final class Callback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener,
            TelephonyCallback.SignalStrengthsListener, TelephonyCallback.CellInfoListener,
            TelephonyCallback.DisplayInfoListener {
        @Override
        public void onServiceStateChanged(ServiceState serviceState) {
            c(serviceState);
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            d(signalStrength);
        }

        @Override
        public void onCellInfoChanged(List<CellInfo> cellInfo) {
            g(cellInfo);
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
            // The call is qualified with the outer class because this method has the same name and
            // would otherwise call itself.
            CallbackPhoneStateListener.this.onDisplayInfoChanged(telephonyDisplayInfo);
        }
    }
}
