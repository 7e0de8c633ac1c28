/*
 * Binds the list-with-stations-count layout. inflate checks six ids up front, then passes four
 * looked-up children to the constructor, and the constructor finds the loading spinner and
 * empty-state text on the root itself. A caller of the public constructor must therefore pass a
 * root that contains pbLoading and tvEmpty, or those two fields stay null.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordato.countryradios.base.customviews.MainActivityDynamicHeader;
import com.tordato.radios.arabic.R;

/**
 * Views of cr_fragment_list_with_stations_count (world stations by country / by genre): header,
 * back button, title and the list.
 */
public final class CrFragmentListWithStationsCountBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageButton btnBack;
    public final MainActivityDynamicHeader dynamicHeader;
    public final RecyclerView rvList;
    public final TextView tvTitle;
    /**
     * Written with the full android.widget name and filled by the constructor, not passed in like
     * the other views.
     */
    public final android.widget.ProgressBar pbLoading;
    public final TextView tvEmpty;

    public CrFragmentListWithStationsCountBinding(RelativeLayout root, ImageButton btnBack, MainActivityDynamicHeader dynamicHeader, RecyclerView rvList, TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.dynamicHeader = dynamicHeader;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.pbLoading = root.findViewById(R.id.pbLoading);
        this.tvEmpty = root.findViewById(R.id.tvEmpty);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static CrFragmentListWithStationsCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cr_fragment_list_with_stations_count, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // One loop covers all six ids; the first missing one, in this order, raises a
        // NullPointerException with its resource name, so the casts below never receive null.
        int[] ids = {R.id.btn_back, R.id.dynamic_header, R.id.rv_list, R.id.tv_title, R.id.pbLoading, R.id.tvEmpty};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Each child is looked up a second time here, because the loop above only proves that it
        // exists.
        return new CrFragmentListWithStationsCountBinding((RelativeLayout) view, (ImageButton) view.findViewById(R.id.btn_back),
                (MainActivityDynamicHeader) view.findViewById(R.id.dynamic_header), (RecyclerView) view.findViewById(R.id.rv_list),
                (TextView) view.findViewById(R.id.tv_title));
    }
}
