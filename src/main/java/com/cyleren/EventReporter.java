package com.cyleren;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Events (e.g. SOCKET_CLOSED, TIMEOUT_REACHED) and errors of one UDP test, in order, for its result. */
public final class EventReporter {
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public void reportEvent(String name, Object extra) {
        events.add(extra == null ? name : name + ": " + extra);
    }

    public void reportError(Throwable error, Object extra) {
        Log.w("UdpTest", "Test error", error);
        reportEvent("ERROR " + error, extra);
    }
}
