package androidx.lifecycle;

import java.util.ArrayList;

/**
 * The measurement SDK's app-lifecycle watcher under the short name the optimizer gave it: d the
 * app-lifecycle triggers (com.cyleren.AppLifecycleTrigger) registered with it. Triggers add and
 * remove themselves while holding the list's lock.
 */
public final class j {
    public final ArrayList<Object> d = new ArrayList<>();
    /** The optimizer's kind number of this watcher (1: the app's process lifecycle). */
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }
}
