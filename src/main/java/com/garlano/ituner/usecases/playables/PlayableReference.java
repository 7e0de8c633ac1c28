package com.garlano.ituner.usecases.playables;

import com.garlano.ituner.repositories.hometabs.HomeTab2;

/**
 * Same shape as PlayableSelection. Instances also compare by identity.
 */
public final class PlayableReference {
    public final HomeTab2 tab;
    public final com.airbnb.lottie.network.c loader;

    public PlayableReference(HomeTab2 tab, com.airbnb.lottie.network.c loader) {
        this.tab = tab;
        this.loader = loader;
    }
}
