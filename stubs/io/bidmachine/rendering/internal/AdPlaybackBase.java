// Stand-in for BidMachine SDK internals (not served): the base of a shown ad's parts (ad forms, the
// controller's state listener). tracker / eventCallback report the part's events; the playback hooks
// do nothing unless a part overrides them. Ads load nothing, so no part is ever shown.
package io.bidmachine.rendering.internal;

import android.view.View;

public abstract class AdPlaybackBase {
    public final com.google.firebase.crashlytics.internal.persistence.c tracker;
    public final com.google.firebase.crashlytics.internal.persistence.c eventCallback;

    public AdPlaybackBase(com.google.firebase.crashlytics.internal.persistence.c tracker) {
        this.tracker = tracker;
        this.eventCallback = tracker;
    }

    /** The part's name in log lines; a part without a model has none. */
    public String getName() {
        return getClass().getSimpleName();
    }

    /** The ad this part belongs to; a part that is not tied to one ad has none. */
    public String getAdId() {
        return null;
    }

    /** The view the part shows; a part without a view has none. */
    public View getDisplayView() {
        return null;
    }

    public void onMute(Integer position) {
    }

    public void onUnMute(Integer position) {
    }

    public void onComplete() {
    }

    public void onCollapse() {
    }

    /** Countdown and progress events of the ad; a part that shows neither ignores them. */
    public void startCountdown(String seconds) {
    }

    public void onProgress(long timeLeft, long duration, float volume) {
    }

    public void pausePlayback() {
    }

    public void resumePlayback() {
    }

    /** Told once the ad was rendered. */
    public void onRendered() {
    }

    public void finish() {
    }

    public void destroy() {
    }
}
