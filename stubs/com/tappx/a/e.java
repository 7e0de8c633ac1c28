// Stand-in for the Tappx SDK's timed cache under an R8 name (not served): a = its entries, b = the
// clock whose b() gives the expiry cutoff (now minus the time to live), c = its handler, d = the
// pending cleanup.
package com.tappx.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class e {
    private final Map<String, F7> entries = new HashMap<>();
    private final Clock clock;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cleanup;

    public e(long timeToLiveMs, Runnable cleanup) {
        this.clock = new Clock(timeToLiveMs);
        this.cleanup = cleanup;
    }

    public static class Clock {
        private final long timeToLiveMs;

        public Clock(long timeToLiveMs) {
            this.timeToLiveMs = timeToLiveMs;
        }

        public long b() {
            return SystemClock.elapsedRealtime() - timeToLiveMs;
        }
    }

    public static Map<String, F7> a(e cache) {
        return cache.entries;
    }

    public static Clock b(e cache) {
        return cache.clock;
    }

    public static Handler c(e cache) {
        return cache.handler;
    }

    public static Runnable d(e cache) {
        return cache.cleanup;
    }
}
