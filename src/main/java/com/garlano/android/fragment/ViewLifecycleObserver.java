package com.garlano.android.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final Fragment onDestroy;
    public final kotlin.jvm.functions.a onCreate;

    public ViewLifecycleObserver(Fragment fragment, kotlin.jvm.functions.a onCreate) {
        this.onDestroy = fragment;
        this.onCreate = onCreate;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Observing with the fragment as owner stops delivery once the fragment is destroyed.
        // Each new view lifecycle gets a DestroyObserver that runs onCreate when that view is destroyed.
        this.onDestroy.getViewLifecycleOwnerLiveData().observe(this.onDestroy, viewOwner -> {
            if (viewOwner != null) {
                viewOwner.getLifecycle().addObserver(new DestroyObserver(this.onCreate, 0));
            }
        });
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removes itself so the fragment lifecycle no longer holds this observer.
        this.onDestroy.getLifecycle().removeObserver(this);
    }
}
