// Stand-in for Firebase Crashlytics' breadcrumb handler (not served): a = the core it writes to
// (d its start time, o its background worker whose a queue runs the log tasks).
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m {
    public final Core a;

    public m(Core a) {
        this.a = a;
    }

    public static final class Core {
        public final long d = System.currentTimeMillis();
        public final Worker o = new Worker();
        /** The breadcrumb log, oldest first. */
        public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    }

    public static final class Worker {
        public final Queue a = new Queue();
    }

    public static final class Queue {
        public void a(Runnable task) {
            task.run();
        }
    }
}
