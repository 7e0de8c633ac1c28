package com.tordato.countryradios.screens.regions;

import kotlin.z;

/**
 * Mode 0 drops the fragment's adapter reference. Any other mode clears its observing flag. Both
 * return Unit.
 */
public final class RegionsResetAction implements kotlin.jvm.functions.a {
    public final RegionsListFragment fragment;
    public final int mode;

    public RegionsResetAction(RegionsListFragment regionsListFragment, int i) {
        this.mode = i;
        this.fragment = regionsListFragment;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.fragment.adapter = null;
                return z.a;
            default:
                this.fragment.observing = false;
                return z.a;
        }
    }
}
