package com.amazon.aps.ads.activity;

import android.view.MotionEvent;
import android.view.View;

import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesViewHolder;

/**
 * App touch listeners the optimizer merged under this name (not Amazon code); kind picks the
 * job. 2: the drag handle of a reorder-favorites row: a press starts dragging the row (the
 * holder's event bus holds the adapter's onStartDrag function).
 */
public final class a implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 2: {
                ReorderFavoritesViewHolder holder = (ReorderFavoritesViewHolder) target;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ((kotlin.jvm.functions.Function1<Object, Object>) holder.eventBus.a).invoke(holder);
                }
                return false;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
