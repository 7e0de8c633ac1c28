package com.garlano.android.fragment;

import androidx.lifecycle.B;
import androidx.lifecycle.g;

/**
 * onDestroy holds a no-arg function for variant 0 and a scope for any other value; a wrong type
 * throws ClassCastException.
 */
public final class DestroyObserver implements g {
    public final int variant;
    public final Object onDestroy;

    public DestroyObserver(Object action, int variant) {
        this.variant = variant;
        this.onDestroy = action;
    }

    @Override
    public final void onDestroy(B owner) {
        switch (this.variant) {
            case 0:
                ((kotlin.jvm.functions.a) this.onDestroy).invoke();
                return;
            default:
                // Run the scope's cleanup while holding its lock
                org.koin.core.scope.a scope = (org.koin.core.scope.a) this.onDestroy;
                com.google.accompanist.drawablepainter.a closeAction = new com.google.accompanist.drawablepainter.a(scope, 24);
                // Locking the scope keeps cleanup from overlapping other code that synchronizes on
                // it.
                synchronized (scope) {
                    closeAction.invoke();
                }
                return;
        }
    }
}
