/*
 * Carries the regions list screen's root, dynamic header, loading bar, regions RecyclerView and
 * empty-state text. Building it is left to the caller, who must find each child by id; the
 * constructor stores the references without checks.
 */
package com.tordato.countryradios.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tordato.countryradios.base.customviews.MainActivityDynamicHeader;

/**
 * Views of cr_fragment_regions_list.
 */
public final class CrFragmentRegionsListBinding implements ViewBinding {
    /**
     * getRoot returns this RelativeLayout with its concrete type.
     */
    public final RelativeLayout root;
    public final MainActivityDynamicHeader dynamicHeader;
    public final ProgressBar pbLoading;
    public final RecyclerView regionsList;
    public final TextView tvEmpty;

    public CrFragmentRegionsListBinding(RelativeLayout root, MainActivityDynamicHeader dynamicHeader, ProgressBar pbLoading, RecyclerView regionsList, TextView tvEmpty) {
        this.root = root;
        this.dynamicHeader = dynamicHeader;
        this.pbLoading = pbLoading;
        this.regionsList = regionsList;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
