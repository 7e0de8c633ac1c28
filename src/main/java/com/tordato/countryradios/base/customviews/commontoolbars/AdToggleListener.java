/*
 * Passes an on/off flag from a custom view callback straight to the held AdUseCase; the mode
 * chosen at construction does not change the call.
 */
package com.tordato.countryradios.base.customviews.commontoolbars;

import com.garlano.ituner.ad.usecase.AdUseCase;
import com.tordato.countryradios.base.customviews.CustomViewCallback;

public final class AdToggleListener implements CustomViewCallback {
    public final int mode;
    public final AdUseCase adUseCase;

    public AdToggleListener(AdUseCase adUseCase, int i) {
        this.mode = i;
        this.adUseCase = adUseCase;
    }

    @Override // com.tordato.countryradios.base.customviews.CustomViewCallback
    public final void setEnabled(boolean z) {
        // Both the 0 branch and every other mode value make the same setEnabled call with z
        // unchanged.
        switch (this.mode) {
            case 0:
                this.adUseCase.setEnabled(z);
                return;
            default:
                this.adUseCase.setEnabled(z);
                return;
        }
    }
}
