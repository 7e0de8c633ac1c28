/*
 * Builds the search screen binding through inflate and a private constructor. The constructor
 * wires the plain fields and also a nested FragmentListBinding of kind 2 for the search bar. That
 * nested binding's getters cast by position, getEditText from firstView and getBackButton from
 * secondView as an ImageButton, so the order of arguments here decides what they return.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordato.radios.arabic.R;

/** View binding of cr_fragment_search: the search bar (searchLayout, searchInput), the results list, progress and message. */
public final class CrFragmentSearchBinding implements ViewBinding {
    public final ViewGroup root;
    public final FragmentListBinding searchLayout;
    public final EditText searchInput;
    public final RecyclerView resultsList;
    public final View progressBar;
    public final TextView messageText;

    private CrFragmentSearchBinding(ViewGroup root) {
        this.root = root;
        ViewGroup bar = root.findViewById(R.id.search_bar);
        // searchInput is set before searchLayout because the nested binding takes it as its first
        // view.
        this.searchInput = root.findViewById(R.id.etSearch);
        this.searchLayout = new FragmentListBinding(bar, searchInput, root.findViewById(R.id.ibBack), root.findViewById(R.id.search_buttons_wrapper), 2);
        this.resultsList = root.findViewById(R.id.recycler_view);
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
