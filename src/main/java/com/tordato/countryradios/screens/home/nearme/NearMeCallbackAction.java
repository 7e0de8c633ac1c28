/*
 * Packages three NearMeFragment actions as one callable picked by kind: releasing the item
 * adapter, refreshing, or dismissing the snackbar; every branch returns z.a.
 */
package com.tordato.countryradios.screens.home.nearme;

import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter;

import kotlin.z;

public final class NearMeCallbackAction<T> implements kotlin.jvm.functions.Function0<T> {
    public final int kind;
    public final NearMeFragment fragment;

    public NearMeCallbackAction(NearMeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    /** The value of this kind, typed as the caller expects it. */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) value();
    }

    private Object value() {
        NearMeFragment nearMeFragment = this.fragment;
        switch (kind) {
            case 0:
                // The listener is cleared before release and the field is nulled afterwards, so
                // later code finds no adapter; with no adapter the field is simply set to null
                // again.
                TabItemAdapter tabItemAdapter = nearMeFragment.tabItemAdapter;
                if (tabItemAdapter != null) {
                    tabItemAdapter.setListener(null);
                }
                if (tabItemAdapter != null) {
                    tabItemAdapter.release();
                }
                nearMeFragment.tabItemAdapter = null;
                return z.a;
            case 1:
                nearMeFragment.refreshNearMe();
                return z.a;
            default:
                // Any kind other than 0 or 1 lands here; a missing snackbar is skipped, and the
                // field ends up null either way.
                com.google.android.material.snackbar.h snackbar = nearMeFragment.snackbar;
                if (snackbar != null) {
                    snackbar.a(3);
                }
                nearMeFragment.snackbar = null;
                return z.a;
        }
    }
}
