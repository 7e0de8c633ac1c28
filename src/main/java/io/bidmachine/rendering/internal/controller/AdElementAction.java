/*
 * Wraps one call on an ad view as an Action; the integer code picks the call, and several codes
 * share the same call.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.internal.AdMediaController;
import io.bidmachine.rendering.internal.AdPlaybackBase;
import io.bidmachine.rendering.internal.adform.AdformBaseView;

public final class AdElementAction implements Action {

    public final int action;
    public final AdformBaseView element;

    public AdElementAction(AdformBaseView element, int action) {
        this.action = action;
        this.element = element;
    }

    @Override
    public final void perform() {
        // Codes come in pairs: 0 and 1 collapse, 4 and 5 stop media, 6 and 7 call onRendered, and
        // 8 and 9 pause. Code 2 disables, 3 enables, and 10 or any unlisted code resumes playback.
        switch (action) {
            // Collapse, pause and resume cast the element to AdPlaybackBase, and stopMedia casts
            // it to AdMediaController. Those codes therefore throw ClassCastException on a view
            // that is not also that type; only codes 2, 3, 6 and 7 work on any AdformBaseView.
            case 0:
                ((AdPlaybackBase) element).onCollapse();
                break;
            case 1:
                ((AdPlaybackBase) element).onCollapse();
                break;
            case 2:
                element.setEnabled(false);
                break;
            case 3:
                element.setEnabled(true);
                break;
            case 4:
                ((AdMediaController) element).stopMedia();
                break;
            case 5:
                ((AdMediaController) element).stopMedia();
                break;
            case 6:
                element.onRendered();
                break;
            case 7:
                element.onRendered();
                break;
            case 8:
                ((AdPlaybackBase) element).pausePlayback();
                break;
            case 9:
                ((AdPlaybackBase) element).pausePlayback();
                break;
            case 10:
                ((AdPlaybackBase) element).resumePlayback();
                break;
            default:
                ((AdPlaybackBase) element).resumePlayback();
                break;
        }
    }
}
