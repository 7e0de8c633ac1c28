package com.tordato.countryradios.screens.home.nearme;

import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter;

import kotlin.z;

/**
 * kind 0 tears down the adapter, 1 calls refreshNearMe, and anything else dismisses the snackbar.
 * All return z.a.
 */
public final class NearMeCallbackAction implements kotlin.jvm.functions.a {
    public final int kind;
    public final NearMeFragment fragment;

    public NearMeCallbackAction(NearMeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        NearMeFragment nearMeFragment = this.fragment;
        switch (kind) {
            case 0:
                TabItemAdapter tabItemAdapter = nearMeFragment.tabItemAdapter;
                // The listener is detached before release. The field is then cleared even when it
                // was already null, so repeat calls do nothing.
                if (tabItemAdapter != null) {
                    tabItemAdapter.listener = null;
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
                com.google.android.material.snackbar.h snackbar = nearMeFragment.snackbar;
                if (snackbar != null) {
                    snackbar.a(3);
                }
                // This is cleared whether or not a snackbar existed.
                nearMeFragment.snackbar = null;
                return z.a;
        }
    }
}
