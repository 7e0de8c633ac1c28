/*
 * Binds the full search results screen, a toolbar over a list. inflate loads the layout detached,
 * attaches it to parent only on request, and passes it to bind, which requires both children.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tordato.radios.arabic.R;

/**
 * Views of cr_fragment_search_results_full.
 */
public final class CrFragmentSearchResultsFullBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView resultsFullList;

    public CrFragmentSearchResultsFullBinding(LinearLayout root, Toolbar toolbar, RecyclerView resultsFullList) {
        this.root = root;
        this.toolbar = toolbar;
        this.resultsFullList = resultsFullList;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null because the view is added to it
     * directly; otherwise parent only supplies layout parameters.
     */
    public static CrFragmentSearchResultsFullBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cr_fragment_search_results_full, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookups are checked in order, toolbar before list, so a layout missing both reports only
     * the toolbar id. The root must be a LinearLayout, or the final cast throws
     * ClassCastException.
     */
    public static CrFragmentSearchResultsFullBinding bind(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        RecyclerView resultsFullList = view.findViewById(R.id.results_full_list);
        if (resultsFullList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.results_full_list));
        }
        return new CrFragmentSearchResultsFullBinding((LinearLayout) view, toolbar, resultsFullList);
    }
}
