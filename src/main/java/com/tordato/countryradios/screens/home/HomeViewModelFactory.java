/*
 * Builds HomeViewModel instances from a region flag, a tab repository and a remote config fixed at
 * construction.
 */
package com.tordato.countryradios.screens.home;

import androidx.lifecycle.p0;
import androidx.lifecycle.s0;

import com.garlano.ituner.repositories.hometabs.HomeTabsRepository;
import com.tordato.countryradios.remoteconfig.RemoteConfigManager;

public final class HomeViewModelFactory implements s0 {
    public final boolean enabled;
    public final HomeTabsRepository hometabsRepository;
    public final RemoteConfigManager remoteConfig;

    public HomeViewModelFactory(boolean isRegionalApp, HomeTabsRepository hometabsRepository, RemoteConfigManager remoteConfig)  {
        this.enabled = isRegionalApp;
        this.hometabsRepository = hometabsRepository;
        this.remoteConfig = remoteConfig;
    }

    /**
     * modelClass is ignored: every call returns a new HomeViewModel built from the same three
     * stored values, whatever class is asked for.
     */
    @Override // androidx.lifecycle.s0
    public final p0 c(Class modelClass) {
        return new HomeViewModel(this.enabled, this.hometabsRepository, this.remoteConfig);
    }
}
