package com.tordato.countryradios.databinding;

import android.view.View;
import android.view.ViewGroup;

/** The mini player's container and the mini player view in it. */
public final class MiniPlayerContainerBinding {
    public final View container;
    public final ViewGroup miniplayer;

    public MiniPlayerContainerBinding(View container, ViewGroup miniplayer) {
        this.container = container;
        this.miniplayer = miniplayer;
    }
}
