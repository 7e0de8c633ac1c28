/*
 * Inflates or binds the home screen layout and keeps references to its eight views. inflate loads
 * the layout without attaching it, adds it to the parent only when asked, and passes the result to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * id it cannot find, so an instance made by bind never holds a null view.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tordato.countryradios.base.customviews.MainActivityDynamicHeader;
import com.tordato.radios.arabic.R;

/**
 * Views of cr_fragment_home: header, tabs, pager and the loading/error state.
 */
public final class CrFragmentHomeBinding implements ViewBinding {
    /**
     * Root of the layout, which getRoot returns so a fragment can use it as its content view.
     */
    public final RelativeLayout root;
    public final MainActivityDynamicHeader dynamicHeader;
    public final TabLayout crHomeTabs;
    public final ViewPager2 crHomeViewPager;
    /**
     * contentContainer and stateContainer are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    public final View contentContainer;
    public final View stateContainer;
    public final ProgressBar progressBar;
    public final TextView errorText;

    public CrFragmentHomeBinding(RelativeLayout root, MainActivityDynamicHeader dynamicHeader, TabLayout crHomeTabs, ViewPager2 crHomeViewPager, View contentContainer, View stateContainer, ProgressBar progressBar, TextView errorText) {
        this.root = root;
        this.dynamicHeader = dynamicHeader;
        this.crHomeTabs = crHomeTabs;
        this.crHomeViewPager = crHomeViewPager;
        this.contentContainer = contentContainer;
        this.stateContainer = stateContainer;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToRoot false lets the parent supply only layout parameters; the view is
     * then added by hand when attachToParent is true, so parent must be non-null in that case
     * because addView is called on it.
     */
    public static CrFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cr_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The checks run in field order, header first, so when several ids are missing only the first
     * one is reported, as a name of the form package:id/dynamic_header from getResourceName.
     */
    public static CrFragmentHomeBinding bind(View view) {
        MainActivityDynamicHeader dynamicHeader = view.findViewById(R.id.dynamic_header);
        if (dynamicHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.dynamic_header));
        }
        TabLayout crHomeTabs = view.findViewById(R.id.cr_home_tabs);
        if (crHomeTabs == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cr_home_tabs));
        }
        ViewPager2 crHomeViewPager = view.findViewById(R.id.cr_home_view_pager);
        if (crHomeViewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cr_home_view_pager));
        }
        View contentContainer = view.findViewById(R.id.content_container);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.content_container));
        }
        View stateContainer = view.findViewById(R.id.state_container);
        if (stateContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.state_container));
        }
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progress_bar));
        }
        TextView errorText = view.findViewById(R.id.error_text);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.error_text));
        }
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
        // when every child was found.
        return new CrFragmentHomeBinding((RelativeLayout) view, dynamicHeader, crHomeTabs, crHomeViewPager, contentContainer, stateContainer, progressBar, errorText);
    }
}
