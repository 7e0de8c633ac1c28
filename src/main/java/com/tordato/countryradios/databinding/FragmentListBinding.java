package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordato.radios.arabic.R;

/**
 * One binding class for several small layouts: the search bar of the search header (kind 2:
 * etSearch, ibBack, search_buttons_wrapper), fragment_list (kind 1: recycler_view, progress_bar, message_text), the reorder
 * favorites screen (kind 3: cancel, rv_list, save) and the sleep timer preference row (kind 4:
 * duration button, play/pause button, "stopping at" text).
 */
public final class FragmentListBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public FragmentListBinding(ViewGroup root, View firstView, View secondView, View thirdView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /** The reorder favorites screen: cancel button, list, save button. */
    public FragmentListBinding(ViewGroup root, Button cancel, RecyclerView rvList, Button save) {
        this(root, cancel, rvList, save, 3);
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    public EditText getEditText() {
        return (EditText) firstView;
    }

    public ImageButton getBackButton() {
        return (ImageButton) secondView;
    }

    public RecyclerView getRecyclerView() {
        return (RecyclerView) firstView;
    }

    public View getProgressBar() {
        return secondView;
    }

    public View getMessageText() {
        return thirdView;
    }

    public Button getCancel() {
        return (Button) firstView;
    }

    public RecyclerView getRvList() {
        return (RecyclerView) secondView;
    }

    public Button getSave() {
        return (Button) thirdView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_list, parent, false);
        int[] ids = {R.id.recycler_view, R.id.progress_bar, R.id.message_text};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new FragmentListBinding((ViewGroup) view, view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.progress_bar), view.findViewById(R.id.message_text), 1);
    }
}
