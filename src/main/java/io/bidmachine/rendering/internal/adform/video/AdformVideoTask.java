/*
 * Runs one of several unrelated deferred actions from a single Runnable type, choosing it by the
 * integer type and casting the two Object slots to what that branch expects. The caller must pair
 * type with matching objects, or run throws ClassCastException; the only exception is case 0,
 * where a bad renderer cast is caught and reported. Case 0 prepares video playback and routes
 * failures to the HTML controller. The other cases clear an animation flag, forward a view event,
 * resume a coroutine or complete a select clause, or forward both slots to static helpers.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.base.m;
import com.google.common.collect.p0;
import com.google.firebase.messaging.f;

import io.bidmachine.rendering.internal.adform.html.AdformHtmlController;
import io.bidmachine.rendering.internal.adform.video.player.AdformVideoPlayer;
import io.bidmachine.rendering.internal.animation.AnimationHandle;
import io.bidmachine.rendering.internal.controller.RenderingController;
import io.bidmachine.rendering.internal.view.RenderingView;
import io.bidmachine.rendering.internal.view.RenderingViewListener;
import io.bidmachine.rendering.model.ViewEvent;

import kotlin.z;


import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

/**
 * Holds all its state in final fields set once, so running the same instance twice repeats the
 * same action.
 */
public final class AdformVideoTask implements Runnable {

    /**
     * Values 0 to 10 have their own branch; every other value, negatives included, goes to the
     * default branch.
     */
    public final int type;
    /**
     * What first and second hold depends entirely on type, for example the controller and the Uri
     * for case 0.
     */
    public final Object first;
    public final Object second;


    public AdformVideoTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Runnable runnable;
        switch (type) {
            case 0:
                AdformHtmlController controller = (AdformHtmlController) first;
                Uri url = (Uri) second;
                String fallbackMessage = "Unknown error";
                try {
                    // The cast is inside the outer try, so a renderer of another type is reported
                    // through handleError; a null renderer makes the case do nothing.
                    AdformVideoPlayer player = (AdformVideoPlayer) controller.renderer;
                    if (player != null) {
                        // A setDataSource failure goes to the catch below and ends this case, so
                        // dataSource is recorded and prepare runs only after the data source was set.
                        player.setDataSource(url);
                        player.dataSource = url;

                        // Failures in prepare are kept apart from setDataSource failures: they go
                        // to the player's listener, not straight to the controller.
                        try {
                            player.prepare();
                        } catch (Exception e) {
                            String message = e.getMessage();
                            m throwableWrapper = new m(message == null ? "Unknown error" : message, 1);
                            // A failure after the prepared flag became true is dropped, so an
                            // error is reported only while preparation has not finished.
                            if (!player.prepared.get()) {
                                f listener = player.listener;
                                // With no listener, a prepare failure is ignored.
                                if (listener != null) {
                                    ((AdformHtmlController) listener.a_4).handleError(throwableWrapper);
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    kotlin.jvm.a.log(t);
                    String message = t.getMessage();
                    controller.handleError(new m(message != null ? message : fallbackMessage, 1));
                }
                return;
            case 1:
                AnimationHandle animationHandle = (AnimationHandle) first;
                // The flag is cleared before the follow-up runs, so the follow-up sees the handle
                // as no longer animating; second may be null.
                animationHandle.animating.set(false);
                runnable = (Runnable) second;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            case 2:
                RenderingView viewEntity = (RenderingView) first;
                ViewEvent prepareAdAdapter = (ViewEvent) second;
                RenderingViewListener viewDelegate = viewEntity.listener;
                // With no listener, the event is dropped.
                if (viewDelegate != null) {
                    ((RenderingController) ((p0) viewDelegate).a_4).onViewEvent(prepareAdAdapter);
                    return;
                }
                return;
            case 3:
                kotlinx.coroutines.CancellableContinuation<kotlin.Unit> continuation = (kotlinx.coroutines.CancellableContinuation<kotlin.Unit>) first;
                // Resumes with Unit on the thread already running this task, without dispatching
                // again.
                continuation.resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) second, kotlin.Unit.INSTANCE);
                return;
            case 4:
                kotlin.Unit unit = z.a;
                kotlinx.coroutines.selects.SelectInstance<?> selectInstance = (kotlinx.coroutines.selects.SelectInstance<?>) first;
                Object clause = second;
                // The boolean from trySelect is ignored, so a select already won by another clause
                // is not treated as a failure.
                selectInstance.trySelect(clause, unit);
                return;
            // This case and the ones after it only pass both slots to static helpers; the casts
            // fix which pair each helper expects.
            case 5:
                ReportingController.b((ReportingController) first, (ReportingEvent) second);
                return;
            case 6:
                ReportingController.a((ReportingController) first, (ReportingTracker) second);
                return;
            case 7:
                MRAIDNativeFeatureProvider.b((MRAIDNativeFeatureProvider) first, (String) second);
                return;
            case 8:
                HyBidAdvertisingId.b((HyBidAdvertisingId) first, (HyBidAdvertisingId.Listener) second);
                return;
            case 9:
                PNBitmapDownloader.a((PNBitmapDownloader) first, (Bitmap) second);
                return;
            case 10:
                PNBitmapDownloader.b((PNBitmapDownloader) first, (Exception) second);
                return;
            default:
                HyBidEndCardView.b((HyBidEndCardView) first, (CloseButtonListener) second);
                return;
        }
    }
}
