/*
 * Writes a Crashlytics log line on the owner's create, pause and resume events, so crash reports
 * carry the recent foreground and background history.
 */
package com.garlano.ituner;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AppLifecycleLogger implements DefaultLifecycleObserver {

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        FirebaseCrashlytics.getInstance().log("Lifecycle app created");
    }

    /**
     * onStart, onStop and onDestroy keep the interface's empty defaults and are not logged.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        FirebaseCrashlytics.getInstance().log("Lifecycle app paused (background)");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        FirebaseCrashlytics.getInstance().log("Lifecycle app resumed (foreground)");
    }

}
