/*
 * Forwards a click on the rating prompt to RaterActivity.onPromptAnswered: type 0 answers true and
 * every other type answers false. Clicks are ignored while the owner's listener is null.
 */
package com.tordato.countryradios.screens.rater;

import android.view.View;

public final class RaterPromptClickListener implements View.OnClickListener {
    public final RaterPrompt owner;
    public final int type;

    public RaterPromptClickListener(RaterPrompt prompt, int i) {
        this.type = i;
        this.owner = prompt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RaterPromptListener listener = this.owner.listener;
                if (listener != null) {
                    ((RaterActivity) listener).onPromptAnswered(true);
                    return;
                }
                return;
            default:
                RaterPromptListener listener2 = this.owner.listener;
                if (listener2 != null) {
                    ((RaterActivity) listener2).onPromptAnswered(false);
                    return;
                }
                return;
        }
    }
}
