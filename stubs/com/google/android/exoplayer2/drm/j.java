// Stand-in for ExoPlayer DRM internals under R8 names (not served under these names): called members only.
package com.google.android.exoplayer2.drm;

/** DrmSessionEventListener.EventDispatcher. */
public class j {
    public final int a;
    @androidx.annotation.Nullable
    public final com.google.android.exoplayer2.source.y b;
    /**
     * Listeners run on the dispatching thread, unlike ExoPlayer, which runs each on the handler it
     * was added with.
     */
    public final java.util.List<k> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public j() {
        this(0, null);
    }

    public j(int a, @androidx.annotation.Nullable com.google.android.exoplayer2.source.y b) {
        this.a = a;
        this.b = b;
    }

    public void a() {
        for (k listener : listeners) {
            listener.j(a, b);
        }
    }

    public void b() {
        for (k listener : listeners) {
            listener.q(a, b);
        }
    }

    public void c(int state) {
        for (k listener : listeners) {
            listener.n(a, b, state);
        }
    }

    public void d(Exception error) {
        for (k listener : listeners) {
            listener.w(a, b, error);
        }
    }

    public void e() {
        for (k listener : listeners) {
            listener.z(a, b);
        }
    }
}
