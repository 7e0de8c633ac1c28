// Stand-in for Firebase Remote Config under its short name (not served): e() instance, h/h_3 value lookup,
// a() fetchAndActivate, c() activate, d() fetch info, f(key) string. It answers the defaults the app sets,
// and the values of a local JSON file where the setting VALUES_FILE_PROPERTY names one (a server's answer).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    /**
     * The setting (a system property) naming the JSON file that stands for the server: its keys and
     * values as the server sends them, either a plain object or the fetch answer's "entries" object.
     */
    public static final String VALUES_FILE_PROPERTY = "mytuner.remote_config.values_file";

    protected final Map<String, String> defaults = new ConcurrentHashMap<>();
    protected final Map<String, String> remote = new ConcurrentHashMap<>();
    public final ConfigGetParameterHandler h = new ConfigGetParameterHandler(defaults, remote);
    public final ConfigGetParameterHandler h_3 = h;
    private volatile long lastFetchMillis = -1L;

    public static b e() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** fetchAndActivate: fetches the values file and makes its values active; true when they changed. */
    public Task<Boolean> a() {
        lastFetchMillis = System.currentTimeMillis();
        return c();
    }

    /** activate: the values file stands for the last fetched config; its values become the active ones. */
    public Task<Boolean> c() {
        Map<String, String> fetched;
        try {
            fetched = fetchValues();
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("could not read the remote config values", e));
        }
        boolean changed = !fetched.equals(new HashMap<>(remote));
        remote.keySet().retainAll(fetched.keySet());
        remote.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public FirebaseRemoteConfigInfo d() {
        return new FirebaseRemoteConfigInfo(lastFetchMillis);
    }

    public String f(String key) {
        return h.d(key).d();
    }

    private static Map<String, String> fetchValues() throws Exception {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(VALUES_FILE_PROPERTY);
        if (path == null || path.isEmpty()) return values;
        JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        JSONObject entries = json.optJSONObject("entries");
        if (entries == null) entries = json;
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(entries.get(key)));
        }
        return values;
    }
}
