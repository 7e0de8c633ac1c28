// Stand-in for a Facebook SDK task under its short name (not served): x(appId, kind) checks codeless setup; it only logs here.
package com.facebook.appevents;

import android.util.Log;

public final class x implements Runnable {
    private final String appId;
    private final int kind;

    public x(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("FacebookSdk", "codeless setup check " + kind + " for " + appId + " (stand-in: nothing is sent)");
    }
}
