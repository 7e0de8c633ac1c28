package com.inmobi.media;

import android.content.Context;
import android.content.DialogInterface;

import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts;
import com.tordato.radios.arabic.R;

/**
 * App dialog listeners the optimizer merged under this name (not InMobi code); kind picks the
 * job. 2: a row of the mini player's equalizer chooser was picked (row 0 is "off", row n is preset
 * n-1): the preset is stored (-1 = off), the media service is told to apply it, and the dialog
 * closes. a is the application context.
 */
public final class Wo implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object a;
    public final Object b;

    public Wo(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2: {
                Context context = (Context) a;
                org.slf4j.helpers.h.I(context, R.string.pref_key_eq, String.valueOf(which - 1));
                EventBroadcasts.broadcastEvent(context, "com.garlano.mytuner.events.PREF_EQUALIZER_PRESET_CHANGED");
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
