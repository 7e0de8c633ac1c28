package com.garlano.coreprovider.ads.notgdpr;

import android.content.DialogInterface;

/**
 * App dialog button listeners the optimizer merged into one class; kind picks the job. 1: the
 * button only closes the dialog (the mini player's equalizer chooser).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
