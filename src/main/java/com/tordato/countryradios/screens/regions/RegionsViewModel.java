/*
 * Starts loading the regions as soon as the view model is built and exposes the load state through
 * one N object. The constructor posts LoadingState.INSTANCE and then starts LoadRegionsCoroutine
 * on kotlinx.coroutines.scheduling.c.c. The job stays in loadJob until onCleared ends it.
 */
package com.tordato.countryradios.screens.regions;

import androidx.lifecycle.N;
import androidx.lifecycle.h0;
import androidx.lifecycle.p0;

import com.airbnb.lottie.network.c;
import com.tordato.countryradios.base.viewmodel.LoadingState;

import kotlinx.coroutines.D0;
import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;
import kotlinx.coroutines.v0;

public final class RegionsViewModel extends p0 {
    public D0 loadJob;
    public final c repository;
    public final N statusData;
    /**
     * statusData and statusLiveData end up as the same N instance.
     */
    public final N statusLiveData;

    public RegionsViewModel(c cVar) {
        this.repository = cVar;
        N n = new N();
        this.statusLiveData = n;
        v0 job = this.loadJob;
        if (job != null) {
            job.b(null);
        }
        n.postValue(LoadingState.INSTANCE);
        kotlinx.coroutines.scheduling.d dispatcher = Q.a;
        this.loadJob = F.D(h0.g(this), kotlinx.coroutines.scheduling.c.c, null, new LoadRegionsCoroutine(this, null), 2);
        this.statusData = n;
    }

    @Override // androidx.lifecycle.p0
    public final void onCleared() {
        v0 job = this.loadJob;
        if (job != null) {
            job.b(null);
        }
        // Clearing the field leaves no job referenced once the view model is done; a later call
        // just skips the null job.
        this.loadJob = null;
    }
}
