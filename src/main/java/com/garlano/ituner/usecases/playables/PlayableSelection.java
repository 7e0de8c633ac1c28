package com.garlano.ituner.usecases.playables;

import com.garlano.ituner.repositories.hometabs.HomeTab2;

/**
 * Holds a tab and its loader. It has no equals or hashCode, so instances compare by identity.
 */
public final class PlayableSelection {

    public final HomeTab2 tab;

    public final com.airbnb.lottie.network.c loader;

    public PlayableSelection(HomeTab2 tab, com.airbnb.lottie.network.c loader) {
        this.tab = tab;
        this.loader = loader;
    }
}
