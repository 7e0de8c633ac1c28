/*
 * Binds the filtered world stations list: a toolbar, a radio list, a loading bar and an empty
 * message inside a ConstraintLayout root. inflate handles creation and the optional attachment.
 * Then bind checks and collects the four children and throws a NullPointerException for the first
 * absent one. Only bind guarantees non-null fields; the public constructor stores whatever it is
 * given.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tordato.radios.arabic.R;

/**
 * Views of cr_fragment_world_playables_filter_list.
 */
public final class CrFragmentWorldPlayablesFilterListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar pbLoading;
    public final RecyclerView rvRadiosList;
    public final Toolbar toolbar;
    public final TextView tvEmptyMessage;

    public CrFragmentWorldPlayablesFilterListBinding(ConstraintLayout root, ProgressBar pbLoading, RecyclerView rvRadiosList, Toolbar toolbar, TextView tvEmptyMessage) {
        this.root = root;
        this.pbLoading = pbLoading;
        this.rvRadiosList = rvRadiosList;
        this.toolbar = toolbar;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is always inflated detached, so the parent only supplies layout parameters. addView
     * then attaches it when attachToParent is true, which needs a non-null parent.
     */
    public static CrFragmentWorldPlayablesFilterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cr_fragment_world_playables_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The checks run in the order progress bar, list, toolbar, empty message. The exception names
     * the first missing resource, for example package:id/toolbar when the first two are present
     * and the toolbar is not.
     */
    public static CrFragmentWorldPlayablesFilterListBinding bind(View view) {
        ProgressBar pbLoading = view.findViewById(R.id.pbLoading);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.pbLoading));
        }
        RecyclerView rvRadiosList = view.findViewById(R.id.rvRadiosList);
        if (rvRadiosList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rvRadiosList));
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        TextView tvEmptyMessage = view.findViewById(R.id.tvEmptyMessage);
        if (tvEmptyMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvEmptyMessage));
        }
        // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view
        // is of another type.
        return new CrFragmentWorldPlayablesFilterListBinding((ConstraintLayout) view, pbLoading, rvRadiosList, toolbar, tvEmptyMessage);
    }
}
