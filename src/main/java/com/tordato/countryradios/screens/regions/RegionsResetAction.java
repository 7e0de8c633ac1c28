/*
 * Callback that clears one piece of a RegionsListFragment's state when invoked, then returns z.a.
 */
package com.tordato.countryradios.screens.regions;

import kotlin.z;

public final class RegionsResetAction<T> implements kotlin.jvm.functions.Function0<T> {
    public final RegionsListFragment fragment;
    /**
     * 0 drops the fragment's adapter; any other value turns off observing.
     */
    public final int mode;

    public RegionsResetAction(RegionsListFragment regionsListFragment, int i) {
        this.mode = i;
        this.fragment = regionsListFragment;
    }
    /** The value of this kind, typed as the caller expects it. */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) value();
    }

    private Object value() {
        // Only the chosen field is touched, and the other keeps its value.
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
