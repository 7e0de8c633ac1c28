package androidx.appcompat.app;

/**
 * App holder the optimizer placed under this name (not AppCompat code). Tracker-request role
 * (download/*, sync/SyncDispatcher): the extras a tracked request carries, a the value, b the flag,
 * defaults the default-argument mask of the Kotlin call that built it. Other roles add members.
 */
public class O {
    public final Object a;
    public final boolean b;
    public final int defaults;

    public O(Object a, boolean b, int defaults) {
        this.a = a;
        this.b = b;
        this.defaults = defaults;
    }

    /**
     * Lookup role (repository/LookupCallable): the value the holder keeps for key: a is a Map or
     * SharedPreferences of values, or the value itself when b marks it as the only one.
     */
    public Object lookup(String key) {
        if (a instanceof java.util.Map) {
            return ((java.util.Map<?, ?>) a).get(key);
        }
        if (a instanceof android.content.SharedPreferences) {
            return ((android.content.SharedPreferences) a).getAll().get(key);
        }
        return b ? a : null;
    }

    /**
     * Profile-load role (repository/ProfileLoadContinuation), a suspend function in its explicit
     * form: the value for key (null: the held value). It never suspends, so the value is returned
     * at once and the continuation is not resumed.
     */
    public Object k(Object key, kotlin.coroutines.Continuation<Object> continuation) {
        return key == null ? a : lookup(key.toString());
    }
}
