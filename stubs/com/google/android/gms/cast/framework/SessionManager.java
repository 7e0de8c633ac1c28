// Stand-in for the Google Cast framework (not served): keeps the session listeners; no session ever starts.
package com.google.android.gms.cast.framework;

import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final CopyOnWriteArrayList<SessionManagerListener<?>> listeners = new CopyOnWriteArrayList<>();

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.addIfAbsent(listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Ends the current session (stopCasting: also stop the receiver app); there is never one here. */
    public void endCurrentSession(boolean stopCasting) {
    }
}
