/*
 * Wraps the search bar's root view: bind stores the given view unchanged and getRoot returns it,
 * and MainHeaderBinding builds one from its search_bar child.
 */
package com.tordato.countryradios.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The search_bar view of the main header.
 */
public final class SearchBarBinding implements ViewBinding {
    public final View root;

    public SearchBarBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SearchBarBinding bind(View view) {
        return new SearchBarBinding(view);
    }
}
