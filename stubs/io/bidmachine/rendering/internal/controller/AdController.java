// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing, so no
// controller ever gets an ad to show.
package io.bidmachine.rendering.internal.controller;

/** Controls one rendered ad. */
public class AdController {
    /** The log tag of this controller's messages. */
    public Object tag;

    /** Ad forms still loading; a form leaves on load success or failure. */
    public final java.util.List<Object> pendingElements = new java.util.ArrayList<>();

    /** Told of what happens to the ad. */
    public Listener listener;
    /** Hands the ad's complete and collapse events on; none until the ad is set up. */
    public AdEventDispatcher dispatchers;
    /** environment.dispatchers = where the controller's work runs. */
    public final Environment environment = new Environment();
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public interface Listener {
        void onClick();

        void onOpenUrl();

        void onStateChanged(Object state);

        void onComplete();

        void onClose();
    }

    public static final class Environment {
        public final io.bidmachine.rendering.internal.RenderDispatchers dispatchers = new io.bidmachine.rendering.internal.RenderDispatchers();
    }

    /** The controller's coroutine scope. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(AdController controller, AdController owner) {
        return controller.scope;
    }

    /** l = set whether this controller is hidden; t = its element id. */
    public void l(boolean hidden) {
        io.bidmachine.core.a.d(tag + " hidden: " + hidden);
    }

    public Object t() {
        return tag;
    }

    // Element actions of the ad markup; no ad is shown here, so they only log.
    public void showTarget(String target, Integer viewId) {
        log("show", target);
    }

    public void hideTarget(String target, Integer viewId) {
        log("hide", target);
    }

    public void removeTarget(String target) {
        log("remove", target);
    }

    public void playTarget(String target, Integer viewId) {
        log("play", target);
    }

    public void pauseTarget(String target, Integer viewId) {
        log("pause", target);
    }

    public void setTargetValue(String target, String value) {
        log("set value " + value + " of", target);
    }

    public void muteTarget(String target) {
        log("mute", target);
    }

    public void unmuteTarget(String target) {
        log("unmute", target);
    }

    private void log(String action, String target) {
        io.bidmachine.core.a.d(tag + ": " + action + " " + target);
    }

    // Ad forms of the shown ad. No ad is shown here, so no form is ever set up.
    /** Told when the ad is ready or fails. */
    public ControllerCallback callback;
    /** The ad's load/show state (loaded marks it ready once). */
    public com.cyleren.AdState adState;
    /** The ad's elements, its views and the queue of forms waiting to be shown. */
    public final java.util.List<io.bidmachine.rendering.internal.adform.AdformBaseView> elements = new java.util.ArrayList<>();
    public final java.util.List<io.bidmachine.rendering.internal.adform.AdformBaseView> adViews = new java.util.ArrayList<>();
    private final java.util.Queue<Object> formQueue = new java.util.ArrayDeque<>();

    /** The ad's components and its playback part (none: no ad is shown). */
    public final java.util.List<io.bidmachine.rendering.internal.AdComponent> components = new java.util.ArrayList<>();
    public io.bidmachine.rendering.internal.AdPlaybackBase playback;

    public io.bidmachine.rendering.internal.AdPlaybackBase getPlayback() {
        return playback;
    }

    public java.util.Queue<Object> getFormQueue() {
        return formQueue;
    }

    /** Sets a loaded form up in the ad; false: there is no ad to put it in. */
    public boolean setupElement(Object form, boolean last) {
        log("no ad to set up", String.valueOf(form));
        return false;
    }

    public void reportError(com.google.common.base.m error) {
        log("error " + error + " of", String.valueOf(tag));
        if (callback != null) {
            callback.onError(this, error);
        }
    }

    public void removeElement(Object element, java.util.List<?> from) {
        from.remove(element);
    }

    public void stop() {
        formQueue.clear();
    }

    public void release() {
        pendingElements.clear();
        elements.clear();
        formQueue.clear();
    }
}
