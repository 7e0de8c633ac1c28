/*
 * Runs one cleanup action when the observed lifecycle reaches onDestroy: variant 0 invokes the
 * stored action as a Function0, and any other variant closes the stored Koin Scope.
 */
package com.garlano.android.fragment;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyObserver implements DefaultLifecycleObserver {
    public final int variant;
    public final Object onDestroy;

    public DestroyObserver(Object action, int variant) {
        this.variant = variant;
        this.onDestroy = action;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.variant) {
            case 0:
                ((kotlin.jvm.functions.Function0<?>) this.onDestroy).invoke();
                return;
            default:
                // Run the scope's cleanup while holding its lock
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) this.onDestroy;
                // Locking on the scope serialises this close with other code that synchronizes on
                // the same scope object.
                synchronized (scope) {
                    scope.close();
                }
                return;
        }
    }
}
