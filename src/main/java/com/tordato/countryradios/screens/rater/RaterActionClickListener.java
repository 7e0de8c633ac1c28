/*
 * Handles the two buttons of the store-rating prompt for RaterActivity. Type 0 tries to open the
 * link held in a constant; if some app can show it, the link is opened and the rater is marked as
 * dismissed in preferences. Both types then close the activity, and with no listener set on the
 * owner a click does nothing.
 */
package com.tordato.countryradios.screens.rater;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlano.ituner.BaseApplication;
import com.tordato.radios.arabic.R;

import org.slf4j.helpers.h;

public final class RaterActionClickListener implements View.OnClickListener {
    public final RaterStorePrompt owner;
    /**
     * 0 selects the open-link action; any other value, for example 1, only closes the activity.
     */
    public final int type;

    public RaterActionClickListener(RaterStorePrompt prompt, int i) {
        this.type = i;
        this.owner = prompt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RaterStorePromptListener listener = this.owner.listener;
                if (listener != null) {
                    // The listener is taken to be the RaterActivity itself, and any other
                    // implementation fails this cast.
                    RaterActivity raterActivity = (RaterActivity) listener;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(com.facebook.appevents.internal.d.b_4));
                    if (intent.resolveActivity(raterActivity.getPackageManager()) != null) {
                        raterActivity.startActivity(intent);
                        // Remember that the rater was handled so it is not shown again
                        com.airbnb.lottie.network.d sessionStats = BaseApplication.instance.sessionStats;
                        h.F((BaseApplication) sessionStats.delegate, R.string.pref_key_other_rater_dismissed, true);
                    }
                    // Reached whether or not the link could be opened, so the prompt closes even
                    // when no app handles the link.
                    raterActivity.finish();
                    return;
                }
                return;
            default:
                RaterStorePromptListener listener2 = this.owner.listener;
                if (listener2 != null) {
                    ((RaterActivity) listener2).finish();
                    return;
                }
                return;
        }
    }
}
