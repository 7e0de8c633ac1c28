/*
 * Holds the data collection warning dialog's root, close and continue buttons, message and
 * subtitle. It has no inflate or bind, so the caller finds each view by id and passes it to the
 * constructor, which copies the references without checks.
 */
package com.tordato.countryradios.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_data_collection_warning.
 */
public final class DialogDataCollectionWarningBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageButton btnClose;
    public final Button btnContinue;
    public final TextView message;
    public final TextView subtitle;

    public DialogDataCollectionWarningBinding(RelativeLayout root, ImageButton btnClose, Button btnContinue, TextView message, TextView subtitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.message = message;
        this.subtitle = subtitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
