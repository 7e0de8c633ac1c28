package com.google.android.material.snackbar;

/**
 * Material's Snackbar under the short name the tree uses: a thin hand-on to the served
 * com.google.android.material.snackbar.Snackbar. f() shows it, a(event) dismisses it.
 */
public class h {
    public final Snackbar snackbar;

    public h(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public void f() {
        snackbar.show();
    }

    public void a(int event) {
        snackbar.dismiss();
    }
}
