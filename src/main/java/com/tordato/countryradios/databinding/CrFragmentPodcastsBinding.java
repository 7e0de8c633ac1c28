/*
 * Binds the shared fragment_list layout for the podcast screens through inflate and a private
 * constructor. FragmentListBinding.inflate loads the same layout and ids but verifies them first;
 * here a missing id simply leaves its field null.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordato.radios.arabic.R;

/** View binding of fragment_list as the podcasts screens use it: the list, progress and message. */
public final class CrFragmentPodcastsBinding implements ViewBinding {
    public final ViewGroup root;
    public final RecyclerView recyclerView;
    public final View progressBar;
    public final TextView messageText;

    private CrFragmentPodcastsBinding(ViewGroup root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.messageText = root.findViewById(R.id.message_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CrFragmentPodcastsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // fragment_list must have a ViewGroup root, or this cast throws ClassCastException.
        return new CrFragmentPodcastsBinding((ViewGroup) inflater.inflate(R.layout.fragment_list, parent, false));
    }
}
