package io.bidmachine.media3.common.audio;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

/**
 * App snackbar helpers: s builds an action snackbar (the caller shows it), x shows a yes/no prompt.
 */
public final class b {

    /** A snackbar with text, duration (ms or a Snackbar.LENGTH_* value) and one action; not shown yet. */
    public static com.google.android.material.snackbar.h s(View view, String text, int duration, String actionText, Function0<?> action) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        snackbar.setAction(actionText, v -> action.invoke());
        return new com.google.android.material.snackbar.h(snackbar);
    }

    /** Shows a prompt: its action (yesText) runs onYes; dismissed any other way it runs onNo. */
    public static com.google.android.material.snackbar.h x(CoordinatorLayout layout, String message, String yesText, String noText, Function0<?> onYes, Function0<?> onNo) {
        Snackbar snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG);
        snackbar.setAction(yesText, v -> onYes.invoke());
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                if (event != DISMISS_EVENT_ACTION) {
                    onNo.invoke();
                }
            }
        });
        snackbar.show();
        return new com.google.android.material.snackbar.h(snackbar);
    }

    /** NavControllerViewModel.getInstance: the navigation view model kept in the store. */
    public static androidx.navigation.internal.b q(androidx.lifecycle.ViewModelStore store) {
        return new androidx.lifecycle.ViewModelProvider(store, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(androidx.navigation.internal.b.class);
    }
}
