// Stand-in for Firebase Crashlytics' log-write task (not served): writes one breadcrumb message
// with its time offset into the core's log.
package com.google.firebase.crashlytics.internal.common;

public final class l implements Runnable {
    private final m.Core core;
    private final long timestamp;
    private final String message;

    public l(m.Core core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        core.log.add(timestamp + " " + message);
    }
}
