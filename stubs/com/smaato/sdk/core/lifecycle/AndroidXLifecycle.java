// Stand-in for the Smaato SDK (not served): called members only.
package com.smaato.sdk.core.lifecycle;

/** Notifies one observer of a lifecycle step. */
public class AndroidXLifecycle implements Lifecycle {
    public static void a(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void c(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void d(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onResume(lifecycle);
    }

    public static void e(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onPause(lifecycle);
    }

    public static void f(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onStop(lifecycle);
    }

    public static void h(AndroidXLifecycle lifecycle, Lifecycle.Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
