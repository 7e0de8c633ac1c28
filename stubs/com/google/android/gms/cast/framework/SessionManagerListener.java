// Stand-in for the Google Cast framework (not served): session events (none happen here).
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {
}
