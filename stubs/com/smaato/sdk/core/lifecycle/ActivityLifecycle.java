// Stand-in for the Smaato SDK (not served): called members only.
package com.smaato.sdk.core.lifecycle;

/** Notifies one observer of a lifecycle step. */
public class ActivityLifecycle implements Lifecycle {
    public static void a(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void c(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void d(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onResume(lifecycle);
    }

    public static void e(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onPause(lifecycle);
    }

    public static void f(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStop(lifecycle);
    }

    public static void h(ActivityLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
