/*
 * Near-me screen model whose dependencies are kotlin.o wrappers over NearMeDependencyProvider and
 * NearMeUseCaseFactory; its state starts at NearMeState.Loading, and refresh launches a
 * NearMeRefreshTask.
 */
package com.tordato.countryradios.screens.home.nearme;

import androidx.lifecycle.N;
import androidx.lifecycle.h0;
import androidx.lifecycle.p0;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;

public final class NearMeViewModel extends p0 {
    public final kotlin.o analytics;
    public final kotlin.o repository;
    public final kotlin.o nearbyUseCase;
    public final kotlin.Lazy<com.garlano.ituner.usecases.usercontent.FavoriteUseCase> userContentUseCase;
    public final N mutableState;
    public final N state;

    public NearMeViewModel() {
        NearMeDependencyProvider nearMeDependencyProvider = new NearMeDependencyProvider(2);
        this.analytics = new kotlin.o(nearMeDependencyProvider);
        NearMeDependencyProvider nearMeDependencyProvider2 = new NearMeDependencyProvider(3);
        this.repository = new kotlin.o(nearMeDependencyProvider2);
        // analytics and repository are assigned before the factories receive this, because
        // NearMeUseCaseFactory index 1 reads both fields.
        NearMeUseCaseFactory nearMeUseCaseFactory = new NearMeUseCaseFactory(this, 0);
        this.nearbyUseCase = new kotlin.o(nearMeUseCaseFactory);
        NearMeUseCaseFactory nearMeUseCaseFactory2 = new NearMeUseCaseFactory(this, 1);
        this.userContentUseCase = (kotlin.Lazy) new kotlin.o(nearMeUseCaseFactory2);
        this.mutableState = new N();
        // Loading is posted in the constructor, so state already holds it before any refresh;
        // state and mutableState are one object.
        this.mutableState.postValue(NearMeState.Loading.INSTANCE);
        this.state = this.mutableState;
    }

    /**
     * Each call launches its own task with forceUpdate; nothing here cancels a task still running
     * from an earlier call.
     */
    public final void refresh(boolean forceUpdate) {
        kotlinx.coroutines.scheduling.d defaultDispatcher = Q.a;
        F.D(h0.g(this), kotlinx.coroutines.scheduling.c.c, null, new NearMeRefreshTask(forceUpdate, this, null), 2);
    }
}
