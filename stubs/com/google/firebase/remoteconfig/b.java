// Stand-in for Firebase Remote Config under its short name (not served): e() instance, h/h_3 value lookup,
// a() fetchAndActivate, c() activate, d() fetch info, f(key) string. It answers the defaults the app sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    protected final Map<String, String> defaults = new ConcurrentHashMap<>();
    public final ConfigGetParameterHandler h = new ConfigGetParameterHandler(defaults);
    public final ConfigGetParameterHandler h_3 = h;
    private volatile long lastFetchMillis = -1L;

    public static b e() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** fetchAndActivate: there is no backend, so the fetch completes and nothing new is activated. */
    public Task<Boolean> a() {
        lastFetchMillis = System.currentTimeMillis();
        return Tasks.forResult(false);
    }

    /** activate: nothing was fetched, so nothing changes. */
    public Task<Boolean> c() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigInfo d() {
        return new FirebaseRemoteConfigInfo(lastFetchMillis);
    }

    public String f(String key) {
        return h.d(key).d();
    }
}
