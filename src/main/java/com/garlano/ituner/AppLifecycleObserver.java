/*
 * On each start of the observed lifecycle, hands F.D a lambda, together with GlobalScope, that
 * builds a GamesApiSyncJob for the app and invokes it. Each stop does the same with a
 * GamesApiRefreshJob.
 */
package com.garlano.ituner;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.GlobalScope;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    public final BaseApplication app;

    public AppLifecycleObserver(BaseApplication baseApplication) {
        this.app = baseApplication;

    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        // A new job object is built inside the lambda each time, so no job state carries over
        // between starts.
        kotlinx.coroutines.F.D(GlobalScope.INSTANCE, null, null, (scope, continuation) -> new GamesApiSyncJob(this.app).invoke(continuation), 3);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        kotlinx.coroutines.F.D(GlobalScope.INSTANCE, null, null, (scope, continuation) -> new GamesApiRefreshJob(this.app).invoke(continuation), 3);
    }
}
