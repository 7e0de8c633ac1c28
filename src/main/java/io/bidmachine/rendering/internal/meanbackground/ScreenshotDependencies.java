/*
 * Bundles a BackgroundController, a RenderDispatchers instance and an Android Handler into one
 * holder so they can be passed together; all three fields are final and set only by the
 * constructor.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.os.Handler;

import io.bidmachine.rendering.internal.RenderDispatchers;

public final class ScreenshotDependencies {

    public final BackgroundController controller;
    public final RenderDispatchers repository;
    public final Handler handler;

    public ScreenshotDependencies(BackgroundController controller, RenderDispatchers repository, Handler handler) {
        this.controller = controller;
        this.repository = repository;
        this.handler = handler;
    }

}
