package com.inmobi.media;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

/**
 * A runnable posted by several callers; kind picks the job. 6: a Unity interstitial could not be
 * created, 7: it failed to load; both tell the load callback the key and the error. 4: a task job
 * of the SDK's dispatcher (PlaybackAdapter.runOn) runs, then the dispatcher finishes its task.
 */
public final class Up implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Up(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // A job that stops (as at a hidden name) is logged, and its task finishes all the same.
                try {
                    ((com.cyleren.b7) first).run();
                } catch (RuntimeException e) {
                    com.cyleren.AppState.instance.logger().log(java.util.logging.Level.WARNING, "task job stopped", e);
                }
                ((androidx.compose.runtime.tooling.PlaybackAdapter) second).attachTo((androidx.compose.runtime.tooling.PlaybackAdapter) third);
                return;
            case 6:
            case 7:
                ((MolocoUnityLoadCallback) first).onLoaded((String) second, false, ((MolocoAdError) third).description);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
