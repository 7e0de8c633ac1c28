/*
 * Keeps the home screen's region flag, tab repository and remote config, and starts a
 * HomeViewModelInitTask from inside the constructor, so tab loading needs no further call; tabs
 * exposes the very object that mutableTabs holds.
 */
package com.tordato.countryradios.screens.home;

import androidx.lifecycle.N;
import androidx.lifecycle.h0;
import androidx.lifecycle.p0;

import com.garlano.ituner.repositories.hometabs.HomeTabsRepository;
import com.tordato.countryradios.remoteconfig.RemoteConfigManager;

import kotlinx.coroutines.F;

public final class HomeViewModel extends p0 {
    public final boolean enabled;
    public final HomeTabsRepository tabsRepository;
    public final RemoteConfigManager remoteConfig;
    public final N mutableTabs;
    public final N tabs;

    public HomeViewModel(boolean isRegionalApp, HomeTabsRepository tabsRepository, RemoteConfigManager remoteConfig)  {
        this.enabled = isRegionalApp;
        this.tabsRepository = tabsRepository;
        this.remoteConfig = remoteConfig;
        // Created before the task is handed this, so the field is already set whenever the task
        // reads it.
        this.mutableTabs = new N();
        F.D(h0.g(this), null, null, new HomeViewModelInitTask(this, null), 3);
        this.tabs = this.mutableTabs;
    }
}
