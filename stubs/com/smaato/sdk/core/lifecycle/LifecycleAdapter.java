// Stand-in for the Smaato SDK (not served): called members only.
package com.smaato.sdk.core.lifecycle;

/** Notifies one observer of a lifecycle step. */
public class LifecycleAdapter implements Lifecycle {
    public static void a(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onCreate(lifecycle);
    }

    public static void c(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onStart(lifecycle);
    }

    public static void d(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onResume(lifecycle);
    }

    public static void e(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onPause(lifecycle);
    }

    public static void f(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onStop(lifecycle);
    }

    public static void h(LifecycleAdapter lifecycle, Lifecycle.Observer observer) {
        observer.onDestroy(lifecycle);
    }
}
