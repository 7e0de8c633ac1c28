/*
 * Wraps a pause, resume or hide call on one ad view as an Action, with the phase choosing the call
 * when perform runs.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.internal.adform.AdformBaseView;

public final class AdElementTask implements Action {

    public final int phase;
    public final AdformBaseView element;

    public AdElementTask(AdformBaseView element, int phase) {
        this.phase = phase;
        this.element = element;
    }

    @Override
    public final void perform() {
        // Phase 0 pauses and 1 resumes; every other value, negative ones included, hides the
        // element.
        switch (phase) {
            case 0:
                element.pause();
                break;
            case 1:
                element.resume();
                break;
            default:
                element.hide();
                break;
        }
    }
}
