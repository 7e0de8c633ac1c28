/*
 * Passes each of five telephony callbacks unchanged to a method of the owning listener root; the
 * executor given to the superclass decides which thread the callbacks run on.
 */
package com.cyleren;

import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;

import com.cyleren.sdk.data.telephony.PhoneCallStateListenerRoot;

import java.util.List;

/**
 * The PhoneStateListener a telephony listener registers (kind 1): each change is handed to the
 * owner on its executor.
 */
public final class PhoneStateListenerHandle extends PhoneStateListener {
    public final PhoneCallStateListenerRoot owner;
    public final int kind;

    public PhoneStateListenerHandle(PhoneCallStateListenerRoot owner, int kind) {
        // The PhoneStateListener constructor that takes an Executor exists from API 29; with it,
        // callbacks run on the owner's executor instead of a looper thread.
        super(owner.executor);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        owner.d(signalStrength);
    }

    @Override
    public void onCellLocationChanged(CellLocation location) {
        owner.b(location);
    }

    @Override
    public void onCellInfoChanged(List<CellInfo> cellInfo) {
        owner.g(cellInfo);
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        owner.c(serviceState);
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        // onDisplayInfoChanged is a platform callback from API 30; the owner's method of the same
        // name receives it.
        owner.onDisplayInfoChanged(telephonyDisplayInfo);
    }
}
