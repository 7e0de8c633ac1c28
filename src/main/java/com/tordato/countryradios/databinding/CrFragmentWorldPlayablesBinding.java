/*
 * Binds the world stations list screen. inflate creates the layout without attaching it, adds it
 * to parent only when asked, and delegates the lookups to bind. bind resolves the header, loading
 * bar, list and empty text, each of them required, so an instance from bind never holds a null
 * child. The public constructor skips those checks and takes what it is given.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tordato.countryradios.base.customviews.MainActivityDynamicHeader;
import com.tordato.radios.arabic.R;

/**
 * Views of cr_fragment_world_playables.
 */
public final class CrFragmentWorldPlayablesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MainActivityDynamicHeader dynamicHeader;
    public final ProgressBar pbLoading;
    public final RecyclerView rvList;
    public final TextView tvEmpty;

    public CrFragmentWorldPlayablesBinding(RelativeLayout root, MainActivityDynamicHeader dynamicHeader, ProgressBar pbLoading, RecyclerView rvList, TextView tvEmpty) {
        this.root = root;
        this.dynamicHeader = dynamicHeader;
        this.pbLoading = pbLoading;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent.addView is called, so parent must be non-null. The
     * layout is inflated with attachToRoot false either way, so the returned view is the inflated
     * root, not the parent.
     */
    public static CrFragmentWorldPlayablesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cr_fragment_world_playables, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The checks stop at the first missing id. If both pbLoading and rv_list were absent, only
     * pbLoading would be reported, as a name like package:id/pbLoading from getResourceName.
     */
    public static CrFragmentWorldPlayablesBinding bind(View view) {
        MainActivityDynamicHeader dynamicHeader = view.findViewById(R.id.dynamic_header);
        if (dynamicHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.dynamic_header));
        }
        ProgressBar pbLoading = view.findViewById(R.id.pbLoading);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.pbLoading));
        }
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        if (rvList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_list));
        }
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        if (tvEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_empty));
        }
        // This cast needs a RelativeLayout root and throws ClassCastException otherwise.
        return new CrFragmentWorldPlayablesBinding((RelativeLayout) view, dynamicHeader, pbLoading, rvList, tvEmpty);
    }
}
