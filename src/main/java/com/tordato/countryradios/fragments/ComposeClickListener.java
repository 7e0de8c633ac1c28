package com.tordato.countryradios.fragments;

import android.view.View;

import androidx.compose.runtime.D0;

import kotlin.reflect.KProperty;

/**
 * Both `which` branches behave the same: they invoke the action and ignore the clicked view.
 */
public final class ComposeClickListener implements View.OnClickListener {
    public final D0 action;
    public final int which;

    public ComposeClickListener(D0 d0, int i) {
        this.which = i;
        this.action = d0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        D0 action = this.action;
        switch (i) {
            case 0:
                KProperty[] properties = SearchResultsFullFragment.bindingProperties;
                action.invoke();
                return;
            default:
                KProperty[] properties2 = SearchResultsFullFragment.bindingProperties;
                action.invoke();
                return;
        }
    }
}
