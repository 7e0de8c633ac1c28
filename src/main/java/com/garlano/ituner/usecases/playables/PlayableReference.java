/*
 * Holds a HomeTabsRepository tab paired with a com.airbnb.lottie.network.c loader, both fixed once
 * by the constructor.
 */
package com.garlano.ituner.usecases.playables;

import com.garlano.ituner.repositories.hometabs.HomeTabsRepository;

public final class PlayableReference {
    public final HomeTabsRepository tab;
    public final com.airbnb.lottie.network.c loader;

    public PlayableReference(HomeTabsRepository tab, com.airbnb.lottie.network.c loader) {
        this.tab = tab;
        this.loader = loader;
    }
}
