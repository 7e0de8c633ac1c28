/*
 * Binds the search results section: a message, a results list and a more button inside a
 * LinearLayout root. inflate loads it detached, adds it to parent only when asked, and then calls
 * bind. bind looks up the three children and rejects the layout if any of them is absent.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tordato.radios.arabic.R;

/**
 * Views of fragment_search_results.
 */
public final class FragmentSearchResultsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView messageText;
    public final RecyclerView resultsContainer;
    public final Button moreButton;

    public FragmentSearchResultsBinding(LinearLayout root, TextView messageText, RecyclerView resultsContainer, Button moreButton) {
        this.root = root;
        this.messageText = messageText;
        this.resultsContainer = resultsContainer;
        this.moreButton = moreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search_results, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * All three lookups run before one combined check, so the error names the layout, for example
     * package:layout/fragment_search_results, and not the specific missing id. Finding which child
     * is absent means checking the layout itself.
     */
    public static FragmentSearchResultsBinding bind(View view) {
        TextView messageText = view.findViewById(R.id.message_text);
        RecyclerView resultsContainer = view.findViewById(R.id.results_container);
        Button moreButton = view.findViewById(R.id.more_button);
        if (messageText == null || resultsContainer == null || moreButton == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_search_results));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new FragmentSearchResultsBinding((LinearLayout) view, messageText, resultsContainer, moreButton);
    }
}
