package com.garlano.ituner.repositories.hometabs;

import java.util.List;

/**
 * Home tabs with where they came from: source 1 the network, 2 the stored copy of an earlier
 * answer, 3 the built-in defaults.
 */
public final class LoadedHomeTabs {
    public final List<HomeTab> tabs;
    public final int source;

    public LoadedHomeTabs(List<HomeTab> tabs, int source) {
        this.tabs = tabs;
        this.source = source;
    }
}
