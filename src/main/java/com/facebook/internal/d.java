package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordato.countryradios.screens.main.MainActivity;

/**
 * The app's broadcast receivers, merged by the optimizer into one class (it is not Facebook code):
 * kind picks what a received event does to the owner. Each kind's owner adds its case.
 */
public final class d extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public d(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 14:
                // A playable started: the statistics of a radio opened from a link go out now.
                MainActivity.sendPendingStatistics((MainActivity) owner);
                return;
            case 6:
                // The equalizer preset was changed in the settings: the media service applies it.
                ((com.garlano.ituner.media.service2.MediaService2) owner).applyEqualizerPreset();
                return;
            default:
                timber.log.Timber.w("broadcast %s: no receiver of kind %d", intent.getAction(), kind);
        }
    }
}
