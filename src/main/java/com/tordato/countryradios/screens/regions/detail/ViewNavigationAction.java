package com.tordato.countryradios.screens.regions.detail;

import android.view.View;

import kotlin.text.p_2;
import kotlin.z;

/**
 * Kinds 0 and 1 make the same call and differ only in which fragment class is touched first. Every
 * other kind redraws the view.
 */
public final class ViewNavigationAction<T> implements kotlin.jvm.functions.Function0<T> {
    public final View view;
    public final int kind;

    /** Kind 0. */
    public ViewNavigationAction(View view) {
        this(view, 0);
    }

    public ViewNavigationAction(View view, int i) {
        this.kind = i;
        this.view = view;
    }
    /** The value of this kind, typed as the caller expects it. */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) value();
    }

    private Object value() {
        Object result = z.a;
        View view = this.view;
        switch (this.kind) {
            case 0:
                p_2.i(view).navigateUp();
                return result;
            case 1:
                p_2.i(view).navigateUp();
                return result;
            default:
                // Balloon's view-property change callback: the view is redrawn.
                view.invalidate();
                return result;
        }
    }
}
