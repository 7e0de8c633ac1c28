/*
 * Base class for an ad form element that shows one content view, optionally wrapped in a
 * container, and links its visibility to viewability tracking and broken creative detection. Two
 * flags decide whether it counts as shown: active, set by setEnabled, and visible, set by show and
 * hide (and so by pause and resume). updateVisibility combines them and uses the attached flag so
 * the start and stop work runs once per transition. On the first change to shown it starts the
 * focusHandler, starts a broken creative check when one is configured and not finished or
 * destroyed, and reports the element to the listener. Going hidden or calling destroy cancels the
 * running check.
 */
package io.bidmachine.rendering.internal.adform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.tooling.PlaybackAdapter;
import androidx.compose.ui.focus.h;

import com.garlano.mytunerlib.model.CallbackDispatcher;
import com.google.firebase.crashlytics.internal.persistence.c;
import com.cyleren.K5;

import io.bidmachine.rendering.RenderingContext;
import io.bidmachine.rendering.internal.AdPlaybackBase;
import io.bidmachine.rendering.internal.ViewabilityListener;
import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeChecker;
import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector;
import io.bidmachine.rendering.internal.detector.brokencreative.algorithm.AlgorithmWhenMappings;
import io.bidmachine.rendering.internal.detector.brokencreative.algorithm.DetectionAlgorithm;
import io.bidmachine.rendering.model.AdElementType;
import io.bidmachine.rendering.model.AdEvent;
import io.bidmachine.rendering.model.AdFormParams;
import io.bidmachine.rendering.model.AlgorithmConfig;
import io.bidmachine.rendering.model.ViewabilityConfig;
import io.bidmachine.util.MainThread;
import io.bidmachine.util.ViewUtils;
import io.bidmachine.util.ViewVisibilityTask;
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class AdformBaseView extends AdPlaybackBase implements View.OnClickListener {

    /**
     * Element types that never get the configured background color in applyBackground; any other
     * type gets it when a color is set and no focusHandler is passed.
     */
    public static final AdElementType[] SUPPORTED_TYPES = {
            AdElementType.Image,
            AdElementType.Label,
    };

    public final Context appContext;
    public final PlaybackAdapter listener;
    public final RenderingContext renderingContext;
    public final Object owner;
    public final AdFormParams adModel;
    public final h focusHandler;
    /**
     * When non-null, getDisplayView returns this instead of the content view, so setEnabled shows
     * and hides the wrapper.
     */
    public FrameLayout container;
    public final BrokenCreativeDetector brokenCreativeDetector;
    public final K5 properties;
    /**
     * True from a shown transition until the next hidden one, so repeated updateVisibility calls
     * in the same state start or stop nothing twice.
     */
    public final AtomicBoolean attached;
    public volatile boolean enabled;
    /**
     * This is the flag updateVisibility reads; setEnabled copies enabled into it, and the
     * constructor starts both as true.
     */
    public volatile boolean active;
    public volatile boolean visible;
    /**
     * While true, setEnabled only stores the enabled flag and leaves the view and tracking alone.
     */
    public volatile boolean released;

    public AdformBaseView(
            Context context,
            Object owner,
            RenderingContext renderingContext,
            AdFormParams adModel,
            PlaybackAdapter listener,
            c tracker,
            BrokenCreativeDetector brokenCreativeDetector) {
        super(tracker);
        this.owner = owner;
        this.renderingContext = renderingContext;
        this.adModel = adModel;
        this.listener = listener;
        this.brokenCreativeDetector = brokenCreativeDetector;
        this.appContext = context.getApplicationContext();
        this.properties = adModel.settings;
        h focusHandler = null;
        // The viewability settings are optional; with none, focusHandler stays null, and
        // updateVisibility and destroy skip it.
        ViewabilityConfig model = (ViewabilityConfig) properties.a_4;
        if (model != null) {
            focusHandler = new h(appContext, renderingContext, model);
        }
        this.focusHandler = focusHandler;
        this.attached = new AtomicBoolean(false);
        this.enabled = true;
        // Starting active means a single show is enough to reach the shown path of
        // updateVisibility, until setEnabled(false) is called.
        this.active = enabled;
    }

    public abstract void render();

    public void onRendered() {
    }

    @Override
    public final String getName() {
        return adModel.name;
    }

    @Override
    public final void destroy() {
        super.destroy();
        h focusHandler = this.focusHandler;
        if (focusHandler != null) {
            focusHandler.o();
        }
        BrokenCreativeDetector brokenCreativeDetector = this.brokenCreativeDetector;
        if (brokenCreativeDetector != null) {
            // Setting destroyed first keeps a later updateVisibility from starting a new check on
            // this detector.
            brokenCreativeDetector.destroyed.set(true);
            // Stop the running broken creative check
            synchronized (brokenCreativeDetector.lock) {
                // Clearing started under the lock lets a later start compare-and-set succeed, and
                // the current checker is cancelled on the detector's task manager and then
                // dropped.
                brokenCreativeDetector.started.set(false);
                synchronized (brokenCreativeDetector.lock) {
                    BrokenCreativeChecker checker = brokenCreativeDetector.checker;
                    if (checker != null) {
                        ((HandlerTaskManager) brokenCreativeDetector.taskManager.getValue()).cancel(checker, true);
                    }
                }
                brokenCreativeDetector.checker = null;
            }
        }
        // Subclass hook, run after the shared teardown above.
        onDestroyed();
    }

    public void performClick() {
        handleClick();
    }

    public void show() {
        visible = true;
        updateVisibility();
    }

    public void hide() {
        visible = false;
        updateVisibility();
    }

    /**
     * Pausing only hides the element, the counterpart of resume.
     */
    public void pause() {
        hide();
    }

    public void resume() {
        show();
    }

    public void attachToGroup(ViewGroup parent) {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // After release, only the enabled field changes.
        if (!released) {
            if (enabled) {
                View view = getDisplayView();
                if (view != null) {
                    // Enabling posts a ViewVisibilityTask for the display view to the main thread,
                    // while disabling calls ViewUtils.hide on it directly.
                    MainThread.post(new ViewVisibilityTask(view, 1));
                }
            } else {
                ViewUtils.hide(getDisplayView());
            }
            // active is updated after the view, so the updateVisibility call that follows sees the
            // new state and starts or stops tracking.
            this.active = enabled;
            updateVisibility();
        }
    }

    public final View getDisplayView() {
        // With no container this falls back to getContentView, which may return null, so callers
        // check for null.
        return container != null ? container : getContentView();
    }

    public abstract View getContentView();

    public final void updateVisibility() {
        // Nothing happens while getContentView returns null, so neither a shown event nor a stop
        // can occur without a content view.
        View view = getContentView();
        if (view != null) {
            if (active && visible) {
                // Only the false-to-true transition runs the shown work; a second show while
                // already attached does nothing.
                if (attached.compareAndSet(false, true)) {
                    h focusHandler = this.focusHandler;
                    if (focusHandler != null) {
                        h.j(focusHandler, owner, view, null, null, new ViewabilityListener(), 12);
                    }
                    BrokenCreativeDetector brokenCreativeDetector = this.brokenCreativeDetector;
                    // The check is skipped once the detector has finished or been destroyed.
                    if (brokenCreativeDetector != null && !brokenCreativeDetector.finished.get() && !brokenCreativeDetector.destroyed.get()) {
                        synchronized (brokenCreativeDetector.lock) {
                            // started keeps a second checker from being created while one is
                            // already running for this detector.
                            if (brokenCreativeDetector.started.compareAndSet(false, true)) {
                                // Build one detection algorithm per configured entry
                                ArrayList configs = brokenCreativeDetector.config.algorithms;
                                ArrayList<DetectionAlgorithm> algorithms =
                                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configs, 10));
                                for (AlgorithmConfig algorithmConfig : (ArrayList<AlgorithmConfig>) configs) {
                                    DetectionAlgorithm algorithm;
                                    // Each config type chooses the second DetectionAlgorithm
                                    // argument: mapping case 1 gives 1, case 2 gives 0 and case 3
                                    // gives 2; a type outside the mapping throws.
                                    switch (AlgorithmWhenMappings.$SwitchMap$io$bidmachine$rendering$model$o[algorithmConfig.type.ordinal()]) {
                                        case 1:
                                            algorithm = new DetectionAlgorithm(algorithmConfig, 1);
                                            break;
                                        case 2:
                                            algorithm = new DetectionAlgorithm(algorithmConfig, 0);
                                            break;
                                        case 3:
                                            algorithm = new DetectionAlgorithm(algorithmConfig, 2);
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    algorithms.add(algorithm);
                                }
                                // With no algorithms configured, no checker is created but started
                                // stays true, so nothing runs until a hide resets it.
                                if (!algorithms.isEmpty()) {
                                    // startTime records when the checker was built, just before
                                    // its first scheduled check.
                                    brokenCreativeDetector.startTime = System.currentTimeMillis();
                                    brokenCreativeDetector.checker = new BrokenCreativeChecker(view,
                                            ((HandlerTaskManager) brokenCreativeDetector.taskManager.getValue()).handler,
                                            brokenCreativeDetector.config.checkInterval,
                                            algorithms, new CallbackDispatcher(brokenCreativeDetector, 14));
                                    brokenCreativeDetector.scheduleCheck();
                                }
                            }
                        }
                    }
                    // Reported once per hidden-to-shown transition, whether or not focus handling
                    // or detection ran.
                    listener.logAdFormShown(this);
                }
            } else {
                // Only a true-to-false transition stops the check; the focusHandler is not touched
                // on this path.
                if (attached.compareAndSet(true, false)) {
                    BrokenCreativeDetector brokenCreativeDetector = this.brokenCreativeDetector;
                    if (brokenCreativeDetector != null) {
                        // Stop the running broken creative check
                        synchronized (brokenCreativeDetector.lock) {
                            brokenCreativeDetector.started.set(false);
                            synchronized (brokenCreativeDetector.lock) {
                                BrokenCreativeChecker checker = brokenCreativeDetector.checker;
                                if (checker != null) {
                                    ((HandlerTaskManager) brokenCreativeDetector.taskManager.getValue()).cancel(checker, true);
                                }
                            }
                            brokenCreativeDetector.checker = null;
                        }
                    }
                }
            }
        }
    }

    public void applyBackground(View view, h focusHandler) {
        // With a focusHandler, the view is handed to it and the background color is never applied.
        if (focusHandler != null) {
            h.j(focusHandler, owner, view, null, null, null, 60);
            return;
        }
        // properties.b_4 is cast to Integer; null means no background color is configured.
        Integer backgroundColor = (Integer) properties.b_4;
        // Example: an Image or Label element never gets the color; a different type with a color
        // set gets it, and any exception while setting it is ignored.
        if (backgroundColor != null && !ArraysKt.contains(SUPPORTED_TYPES, adModel.type)) {
            try {
                view.setBackgroundColor(backgroundColor);
            } catch (Throwable ignore) {
            }
        }
    }

    public void onDestroyed() {
    }

    public void handleClick() {
        View view = getContentView();
        // The click event carries the content view's id, or -1 when there is no content view.
        int viewId = view != null ? view.getId() : -1;
        eventCallback.m(AdEvent.OnClick, new Object[]{viewId});
    }

    @Override
    public final void onClick(View view) {
        // View clicks and performClick both go through handleClick, so both send the same OnClick
        // event.
        handleClick();
    }

    @Override
    public final String toString() {
        return "type - " + adModel.type + ", name - " + adModel.name;
    }
}
