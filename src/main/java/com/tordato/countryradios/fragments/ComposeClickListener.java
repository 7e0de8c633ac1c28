/*
 * Forwards a view click to a stored Kotlin callback; whichever selector value it was built with,
 * each click invokes that callback once and ignores its return value.
 */
package com.tordato.countryradios.fragments;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ComposeClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int which;

    public ComposeClickListener(Function0 d0, int i) {
        this.which = i;
        this.action = d0;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        Function0 action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
