/*
 * Creates the near-me tab's binding in one step. inflate loads the layout detached from parent,
 * and the private constructor fills each field by an id lookup on that root.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tordato.radios.arabic.R;

/** View binding of cr_fragment_near_me (the near-me stations tab). */
public final class CrFragmentNearMeBinding implements ViewBinding {
    /**
     * Every field is a plain View and none is null-checked, so a missing id leaves its field null,
     * and callers must cast to use list or text methods.
     */
    public final View coordinatorLayout;
    public final View recyclerView;
    public final View progressBar;
    public final View actionContainer;
    public final View messageText;
    public final View actionButton;

    private CrFragmentNearMeBinding(View root) {
        this.coordinatorLayout = root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.actionContainer = root.findViewById(R.id.action_container);
        this.messageText = root.findViewById(R.id.message_text);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    @Override
    public View getRoot() {
        return coordinatorLayout;
    }

    /**
     * parent only lends layout parameters; the view is never attached to it.
     */
    public static CrFragmentNearMeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CrFragmentNearMeBinding(inflater.inflate(R.layout.cr_fragment_near_me, parent, false));
    }
}
