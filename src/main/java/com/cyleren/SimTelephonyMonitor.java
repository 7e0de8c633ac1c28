/*
 * Keeps the latest telephony readings of one SIM as its phone-state listener's callbacks arrive.
 * Each callback overwrites only its own volatile field, so a reader on another thread sees the
 * newest value, or null before the first report. Service states alone are also passed on, to a
 * snapshot of the registered service-state listeners.
 */
package com.cyleren;

import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.constraintlayout.core.parser.h;

import com.cyleren.sdk.data.telephony.PhoneCallStateListenerRoot;
import com.google.common.collect.p0;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The telephony monitor of one SIM: once consent allows it (accompanist a kind 1) it builds its
 * phone-state listener (phoneStateListener) and keeps the latest telephony state it reports.
 */
public final class SimTelephonyMonitor implements PhoneCallStateListenerRoot.Callbacks {
    public final Object lock = new Object();
    public final Object requested;
    public final Object loaded;
    public final TelephonyManager telephonyManager;
    public final h deviceSdk;
    public final Object logger;
    public final Object networkInfo;
    public final DeviceInfo deviceInfo;
    public final Object lifeCycleState;
    public final ExecutorService executor;
    /** The SDK config (a CarrierInfo); CarrierInfo.DEFAULT when the store holds none. */
    public final Lazy<Object> sdkConfig;
    public final p0 consentGate;
    public final p0 consentNotifier;
    public PhoneCallStateListenerRoot phoneStateListener;
    public Object callback;

    /**
     * Each field holds only the last value reported and is volatile, so other threads read it
     * without locking; the five are updated separately, so one read of several of them can mix
     * moments.
     */
    public volatile CellLocation cellLocation;
    public volatile List<CellInfo> cellInfo;
    public volatile ServiceState serviceState;
    public volatile SignalStrength signalStrength;
    public volatile TelephonyDisplayInfo displayInfo;
    /** Told of each service state (ServiceStateListener); listeners are the other watchers added. */
    public final List<Object> serviceStateListeners = new java.util.ArrayList<>();
    /**
     * Copy-on-write, so it can be iterated without a lock while other threads add to it.
     */
    public final List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public SimTelephonyMonitor(Object requested, Object loaded, TelephonyManager telephonyManager, h deviceSdk,
                               Object logger, Object networkInfo, DeviceInfo deviceInfo, Object lifeCycleState,
                               ExecutorService executor, final Object configStore, p0 consentGate, p0 consentNotifier) {
        this.requested = requested;
        this.loaded = loaded;
        this.telephonyManager = telephonyManager;
        this.deviceSdk = deviceSdk;
        this.logger = logger;
        this.networkInfo = networkInfo;
        this.deviceInfo = deviceInfo;
        this.lifeCycleState = lifeCycleState;
        this.executor = executor;
        // Worked out on first get, not here: a configStore that is not a CarrierInfo, null
        // included, yields CarrierInfo.DEFAULT.
        this.sdkConfig = LazyKt.lazy(() -> configStore instanceof CarrierInfo ? configStore : CarrierInfo.DEFAULT);
        this.consentGate = consentGate;
        this.consentNotifier = consentNotifier;
    }

    @Override
    public void onCellLocationChanged(CellLocation location) {
        cellLocation = location;
    }

    @Override
    public void onCellInfoChanged(List<CellInfo> cells) {
        cellInfo = cells;
    }

    @Override
    public void onServiceStateChanged(ServiceState state) {
        // Stored before the listeners run, so one that reads serviceState gets this same state.
        serviceState = state;
        List<Object> targets;
        // The copy is taken under the list's own monitor and the listeners run after it is
        // released, so a slow listener, or one that changes the list, does not run while the lock
        // is held.
        synchronized (serviceStateListeners) {
            targets = new java.util.ArrayList<>(serviceStateListeners);
        }
        for (Object target : targets) {
            // Entries that are not ServiceStateListener are skipped without notice.
            if (target instanceof ServiceStateListener) {
                ((ServiceStateListener) target).onServiceState(state);
            }
        }
    }

    public void addListener(Object listener) {
        // Presence is judged by equals; a listener already present is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength strength) {
        signalStrength = strength;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        displayInfo = info;
    }
}
