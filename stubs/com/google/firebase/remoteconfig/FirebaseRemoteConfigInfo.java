// Stand-in for Firebase Remote Config's fetch info (not served): b_4 = time of the last fetch in ms, -1 before any.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    public final long b_4;

    public FirebaseRemoteConfigInfo(long fetchTimeMillis) {
        this.b_4 = fetchTimeMillis;
    }

    public long getFetchTimeMillis() {
        return b_4;
    }
}
