package com.garlano.android.fragment;

import androidx.compose.runtime.C0;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.B;
import androidx.lifecycle.g;
import androidx.navigation.fragment.k;

public final class ViewLifecycleObserver implements g {
    public final Fragment onDestroy;
    public final kotlin.jvm.functions.a onCreate;

    public ViewLifecycleObserver(Fragment fragment, kotlin.jvm.functions.a onCreate) {
        this.onDestroy = fragment;
        this.onCreate = onCreate;
    }

    @Override
    public final void onCreate(B owner) {
        // Observing with the fragment as owner stops delivery once the fragment is destroyed.
        this.onDestroy.getViewLifecycleOwnerLiveData().observe(this.onDestroy, new k(1, new C0(this.onCreate, 13)));
    }

    @Override
    public final void onDestroy(B owner) {
        // Removes itself so the fragment lifecycle no longer holds this observer.
        this.onDestroy.getLifecycle().c(this);
    }
}
