/*
 * Adapts playback events for one AdController. Mute and unmute are recorded on the tracker
 * together with the playback position, while completion and collapse are forwarded to the
 * controller's event dispatchers.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.AdPlaybackBase;
import io.bidmachine.rendering.model.AdEvent;

public final class AdStateListener extends AdPlaybackBase {

    public final AdController adController;

    public AdStateListener(AdController adController,
                           com.google.firebase.crashlytics.internal.persistence.c viewSessionTracker) {
        super(viewSessionTracker);
        this.adController = adController;
    }

    @Override
    public final void onUnMute(Integer position) {
        super.tracker.m(AdEvent.OnUnMute, position);
    }

    @Override
    public final void onMute(Integer position) {
        super.tracker.m(AdEvent.OnMute, position);
    }

    @Override
    public final void onComplete() {
        // dispatchers is read once per call; when it is null, the completion is dropped with no
        // tracking and no error.
        AdEventDispatcher dispatchers = adController.dispatchers;
        if (dispatchers != null) {
            dispatchers.complete();
        }
    }

    @Override
    public final void onCollapse() {
        AdEventDispatcher dispatchers = adController.dispatchers;
        if (dispatchers != null) {
            dispatchers.collapse();
        }
    }

    /**
     * Casts tracker.a_4 to String, so a non-String value throws ClassCastException and a null
     * value comes back as null.
     */
    @Override
    public final String getAdId() {
        return (String) tracker.a_4;
    }
}
