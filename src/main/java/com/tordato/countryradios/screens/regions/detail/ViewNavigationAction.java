package com.tordato.countryradios.screens.regions.detail;

import android.view.View;

import com.skydoves.balloon.internals.ViewPropertyKt;

import kotlin.text.p_2;
import kotlin.z;

/**
 * Kinds 0 and 1 make the same call and differ only in which fragment class is touched first. Every
 * other kind returns ViewPropertyKt.a(view) instead of Unit.
 */
public final class ViewNavigationAction implements kotlin.jvm.functions.a {
    public final View view;
    public final int kind;

    public ViewNavigationAction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        z result = z.a;
        View view = this.view;
        switch (this.kind) {
            case 0:
                p_2.i(view).navigateUp();
                return result;
            case 1:
                p_2.i(view).navigateUp();
                return result;
            default:
                return ViewPropertyKt.a(view);
        }
    }
}
