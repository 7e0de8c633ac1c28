/*
 * Reacts to ad form load, show and failure events for one AdController, with kind choosing between
 * two behaviours. Kind 0 tracks forms through the controller's form queue and reports failures to
 * the controller. Any other kind sets forms up with the second flag true and removes failed forms
 * from the controller's elements list without reporting them. Each handler first calls the
 * superclass version, and a successful load can complete the controller by firing onReady once
 * nothing is pending.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.adform.AdformBaseView;

public final class PlayerEventListener extends androidx.compose.runtime.tooling.PlaybackAdapter {
    public final int kind;
    public final AdController controller;

    public PlayerEventListener(AdController controller, int kind) {
        super(controller, 21);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void logAdFormShown(AdformBaseView form) {
        super.logAdFormShown(form);
        switch (kind) {
            case 0:
                this.controller.getFormQueue().remove(form);
                break;
            default:
        }
    }

    @Override
    public final void onAdFormLoaded(AdformBaseView form) {
        super.onAdFormLoaded(form);
        switch(kind) {
            case 0:
                // For kind 0, a setup failure goes through onAdFormFailToLoad and skips the readiness check.
                // onReady fires only when nothing is pending and markLoaded(true) returns true.
                if (!controller.setupElement(form, false)) {
                    com.google.common.base.m error = new com.google.common.base.m(
                            "Failed to setup ad element (" + form + ")",
                            1
                    );
                    onAdFormFailToLoad(form, error);
                } else if (controller.pendingElements.isEmpty() && controller.adState.markLoaded(true)) {
                    controller.callback.onReady(controller);
                }
                break;
            // Unlike kind 0, the readiness check below runs even after a setup failure has gone
            // through onAdFormFailToLoad.
            default:
                if (!controller.setupElement(form, true)) {
                    com.google.common.base.m error = new com.google.common.base.m(
                            "Failed to setup ad element (" + form + ")",
                            1
                    );
                    onAdFormFailToLoad(form, error);
                }
                // markLoaded is reached only when pendingElements is empty, because &&
                // short-circuits.
                if (controller.pendingElements.isEmpty() && controller.adState.markLoaded(true)) {
                    controller.callback.onReady(controller);
                }
                break;
        }
    }

    @Override
    public final void logAdFormFailToShow(AdformBaseView form, com.google.common.base.m error) {
        super.logAdFormFailToShow(form, error);
        switch (kind) {
            case 0:
                controller.reportError(error);
                controller.getFormQueue().remove(form);
                break;
            // Other kinds remove the form from elements without calling reportError.
            default:
                controller.removeElement(form, controller.elements);
        }
    }

    @Override
    public final void onAdFormFailToLoad(AdformBaseView form, com.google.common.base.m error) {
        super.onAdFormFailToLoad(form, error);
        switch(kind) {
            case 0:
                controller.reportError(error);
                controller.getFormQueue().remove(form);
                break;
            default:
                controller.removeElement(form, controller.elements);
        }
    }
}
