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
}
