// Stand-in for the Smaato SDK's repeatable action scheduler (not served): actionRef = the action,
// held weakly.
package com.smaato.sdk.richmedia.mraid;

import java.lang.ref.WeakReference;

public class RepeatableActionScheduler {
    public final WeakReference<Object> actionRef;

    public RepeatableActionScheduler(Runnable action) {
        this.actionRef = new WeakReference<>(action);
    }
}
