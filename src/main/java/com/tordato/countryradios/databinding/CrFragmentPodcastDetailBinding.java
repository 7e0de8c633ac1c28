/*
 * Only inflate can create this binding, because the constructor is private. It loads the layout
 * detached from parent and fills every field by an id lookup on the root. No lookup is checked, so
 * a missing id leaves that field null instead of failing at inflation.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordato.radios.arabic.R;

/** View binding of cr_fragment_podcast_detail: the podcast's title, its episodes, progress and message. */
public final class CrFragmentPodcastDetailBinding implements ViewBinding {
    public final ViewGroup root;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final View progressBar;
    public final TextView messageText;

    private CrFragmentPodcastDetailBinding(ViewGroup root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.messageText = root.findViewById(R.id.message_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CrFragmentPodcastDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast needs the layout's root to be a ViewGroup; otherwise inflate throws
        // ClassCastException.
        return new CrFragmentPodcastDetailBinding((ViewGroup) inflater.inflate(R.layout.cr_fragment_podcast_detail, parent, false));
    }
}
