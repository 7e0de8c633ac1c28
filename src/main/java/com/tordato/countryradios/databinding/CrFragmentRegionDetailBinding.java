/*
 * Holds the region detail screen's root, toolbar, radio list, loading bar and empty message as the
 * caller supplies them. There is no inflate or bind, so the caller does the id lookups, and the
 * constructor stores whatever it is given, null included.
 */
package com.tordato.countryradios.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of cr_fragment_region_detail.
 */
public final class CrFragmentRegionDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar pbLoading;
    public final RecyclerView rvRadiosList;
    public final Toolbar toolbar;
    public final TextView tvEmptyMessage;

    public CrFragmentRegionDetailBinding(ConstraintLayout root, ProgressBar pbLoading, RecyclerView rvRadiosList, Toolbar toolbar, TextView tvEmptyMessage) {
        this.root = root;
        this.pbLoading = pbLoading;
        this.rvRadiosList = rvRadiosList;
        this.toolbar = toolbar;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    /**
     * Returns the root as its concrete ConstraintLayout type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
