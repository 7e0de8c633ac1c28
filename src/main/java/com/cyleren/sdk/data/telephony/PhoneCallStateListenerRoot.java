package com.cyleren.sdk.data.telephony;

import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * What both phone-state listeners of the SDK share: the monitors to tell of each kind of telephony
 * change, and start(), which begins listening on the TelephonyManager.
 */
public abstract class PhoneCallStateListenerRoot {

    /** A monitor of telephony changes (one per SIM). */
    public interface Callbacks {
        void onCellLocationChanged(CellLocation location);

        void onCellInfoChanged(List<CellInfo> cells);

        void onServiceStateChanged(ServiceState state);

        void onSignalStrengthsChanged(SignalStrength strength);

        void onDisplayInfoChanged(TelephonyDisplayInfo info);
    }

    public final TelephonyManager telephonyManager;
    public final Executor executor;
    public final List<Callbacks> phoneStateCallbacks = new ArrayList<>();
    public final List<Callbacks> serviceStateCallbacks = new ArrayList<>();
    public final List<Callbacks> signalStrengthCallbacks = new ArrayList<>();
    public final List<Callbacks> displayInfoCallbacks = new ArrayList<>();

    protected PhoneCallStateListenerRoot(TelephonyManager telephonyManager, Executor executor) {
        this.telephonyManager = telephonyManager;
        this.executor = executor;
    }

    /** Starts listening for telephony changes. */
    public abstract void start();

    public void registerServiceStateListener(Callbacks callbacks) {
        addOnce(serviceStateCallbacks, callbacks);
    }

    public void registerSignalStrengthListener(Callbacks callbacks) {
        addOnce(signalStrengthCallbacks, callbacks);
    }

    public void registerDisplayInfoListener(Callbacks callbacks) {
        addOnce(displayInfoCallbacks, callbacks);
    }

    private static void addOnce(List<Callbacks> list, Callbacks callbacks) {
        synchronized (list) {
            if (!list.contains(callbacks)) {
                list.add(callbacks);
            }
        }
    }

    private static List<Callbacks> copy(List<Callbacks> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** Signal strengths changed: every signal-strength monitor is told. */
    public void d(SignalStrength strength) {
        for (Callbacks callbacks : copy(signalStrengthCallbacks)) {
            callbacks.onSignalStrengthsChanged(strength);
        }
    }

    /** The cell location changed: every phone-state monitor is told. */
    public void b(CellLocation location) {
        for (Callbacks callbacks : copy(phoneStateCallbacks)) {
            callbacks.onCellLocationChanged(location);
        }
    }

    /** The cell info changed: every phone-state monitor is told. */
    public void g(List<CellInfo> cells) {
        for (Callbacks callbacks : copy(phoneStateCallbacks)) {
            callbacks.onCellInfoChanged(cells);
        }
    }

    /** The service state changed: every service-state monitor is told. */
    public void c(ServiceState state) {
        for (Callbacks callbacks : copy(serviceStateCallbacks)) {
            callbacks.onServiceStateChanged(state);
        }
    }

    /** The display info (network type shown) changed: every display-info monitor is told. */
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        for (Callbacks callbacks : copy(displayInfoCallbacks)) {
            callbacks.onDisplayInfoChanged(info);
        }
    }
}
