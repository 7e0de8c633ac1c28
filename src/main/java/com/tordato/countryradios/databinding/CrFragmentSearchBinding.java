package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordato.radios.arabic.R;

/** View binding of cr_fragment_search: the search bar (searchLayout, searchInput), the result sections, progress and message. */
public final class CrFragmentSearchBinding implements ViewBinding {
    public final ViewGroup root;
    public final FragmentListBinding searchLayout;
    public final EditText searchInput;
    public final ViewGroup stationsContainer;
    public final ViewGroup podcastsContainer;
    public final View progressBar;
    public final TextView messageText;

    private CrFragmentSearchBinding(ViewGroup root) {
        this.root = root;
        ViewGroup bar = root.findViewById(R.id.search_bar);
        this.searchInput = root.findViewById(R.id.etSearch);
        this.searchLayout = new FragmentListBinding(bar, searchInput, root.findViewById(R.id.ibBack), root.findViewById(R.id.search_buttons_wrapper), 2);
        this.stationsContainer = root.findViewById(R.id.search_results_stations);
        this.podcastsContainer = root.findViewById(R.id.search_results_podcasts);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.messageText = root.findViewById(R.id.message_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CrFragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CrFragmentSearchBinding((ViewGroup) inflater.inflate(R.layout.cr_fragment_search, parent, false));
    }
}
