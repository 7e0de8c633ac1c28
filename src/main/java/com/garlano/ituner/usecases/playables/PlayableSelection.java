/*
 * Pairs a HomeTabsRepository tab with a com.airbnb.lottie.network.c loader; both fields are final
 * and set only at construction.
 */
package com.garlano.ituner.usecases.playables;

import com.garlano.ituner.repositories.hometabs.HomeTabsRepository;

public final class PlayableSelection {

    public final HomeTabsRepository tab;

    public final com.airbnb.lottie.network.c loader;

    public PlayableSelection(HomeTabsRepository tab, com.airbnb.lottie.network.c loader) {
        this.tab = tab;
        this.loader = loader;
    }
}
