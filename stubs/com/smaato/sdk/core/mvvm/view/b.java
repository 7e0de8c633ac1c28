// Stand-in for a Smaato SDK lambda under an R8 name (not served): a one-shot pre-draw listener
// that runs its task once the view is about to draw.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class b implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final int kind;
    private final Runnable task;

    public b(View view, int kind, Runnable task) {
        this.view = view;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        task.run();
        return true;
    }
}
