package com.cyleren;

import android.net.TrafficStats;

/** The SDK's traffic counters: i = the last throughput estimate (kbit/s), a(..) = bytes of a uid. */
public final class X7 {
    public static volatile double i;

    private X7() {
    }

    /** Bytes the uid sent (sent) or received so far; tag is the caller's socket tag (not used by the platform count). */
    public static long a(int uid, int tag, boolean sent) {
        return sent ? TrafficStats.getUidTxBytes(uid) : TrafficStats.getUidRxBytes(uid);
    }
}
