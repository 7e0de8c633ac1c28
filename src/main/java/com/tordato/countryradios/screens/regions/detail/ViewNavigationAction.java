package com.tordato.countryradios.screens.regions.detail;

import android.view.View;

import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment;
import com.skydoves.balloon.internals.ViewPropertyKt;

import kotlin.reflect.KProperty;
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
                // Reading this static field forces the class to be initialized before the call
                // below runs.
                KProperty[] kPropertyArr = RegionDetailFragment.delegatedProperties;
                p_2.i(view).d();
                return result;
            case 1:
                KProperty[] kPropertyArr2 = WorldPlayablesFilterListFragment.bindingProperties;
                p_2.i(view).d();
                return result;
            default:
                return ViewPropertyKt.a(view);
        }
    }
}
