package com.pelmelix.m2sdk.data_collection;

import android.net.TrafficStats;

/**
 * Cumulative byte counters of the device since boot, from TrafficStats. WIFI is the total less
 * mobile; a counter the device does not offer reads -1 (TrafficStats.UNSUPPORTED).
 */
public final class UsageSource {
    public static long getCellularTx() {
        return TrafficStats.getMobileTxBytes();
    }

    public static long getCellularRx() {
        return TrafficStats.getMobileRxBytes();
    }

    public static long getWifiTx() {
        return notMobile(TrafficStats.getTotalTxBytes(), TrafficStats.getMobileTxBytes());
    }

    public static long getWifiRx() {
        return notMobile(TrafficStats.getTotalRxBytes(), TrafficStats.getMobileRxBytes());
    }

    private static long notMobile(long total, long mobile) {
        if (total == TrafficStats.UNSUPPORTED) {
            return TrafficStats.UNSUPPORTED;
        }
        return mobile == TrafficStats.UNSUPPORTED ? total : total - mobile;
    }
}
