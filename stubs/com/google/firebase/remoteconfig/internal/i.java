// Stand-in for Firebase Remote Config's realtime fetch client (not served): b = a fetch is claimed,
// q.c() = the fetch metadata, p = the clock, k = the installations client, h_3 = the executor of
// the fetch. There are no realtime updates here (the values file is read on fetch and activate),
// so a() never allows a realtime fetch and h() only logs.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class i {
    public boolean b;
    public final Metadata q = new Metadata();
    public final Clock p = System::currentTimeMillis;
    public final Object k = new com.google.firebase.installations.c();
    public final Executor h_3 = Executors.newSingleThreadExecutor();

    /** Whether a fetch may run now: never, the defaults stand. */
    public synchronized boolean a() {
        return false;
    }

    /** Schedules the next fetch attempt; there is none here. */
    public void h() {
        android.util.Log.d("FirebaseRemoteConfig", "realtime fetch not scheduled (Remote Config not in this build)");
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public static final class Metadata {
        public j c() {
            return new j();
        }
    }
}
