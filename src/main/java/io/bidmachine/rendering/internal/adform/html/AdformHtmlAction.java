/*
 * Runs one operation on the MraidController held as an AdformHtmlController's renderer, picked by
 * the type code given at construction. Code 0 moves the teardown (code 3) onto the UI thread, 1
 * handles a finished page and shows the controller, 2 forwards the shown notification, and any
 * other code destroys the web views and clears the renderer.
 */
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.iab.mraid.MraidController;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.mraid.MraidWebViewHolder;
import io.bidmachine.iab.utils.IabUtils;
import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.utils.ActionRunner;

public final class AdformHtmlAction implements Action {

    public final int type;
    public final AdformHtmlController target;

    public AdformHtmlAction(AdformHtmlController target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
                ActionRunner.runOnUiThread(new AdformHtmlAction(target, 3));
                return;
            case 1:
                MraidController mraid = (MraidController) target.renderer;
                if (mraid != null) {
                    // The ready event is sent at most once: on the first page finish, only while
                    // attached, and only if not sent before; even when it is skipped, show still
                    // runs.
                    if (mraid.pageFinished.compareAndSet(false, true) && mraid.attached.get() && mraid.readyEventSent.compareAndSet(false, true)) {
                        mraid.webViewHolder.evaluateJs("mraid.fireReadyEvent();");
                    }
                    target.show();
                }
                return;
            case 2:
                MraidController mraid2 = (MraidController) target.renderer;
                if (mraid2 != null) {
                    mraid2.onShown();
                }
                return;
            default:
                AdformHtmlController controller = target;
                MraidController mraid3 = (MraidController) controller.renderer;
                if (mraid3 != null) {
                    MraidWebView view = mraid3.webViewHolder.webView;
                    IabUtils.removeFromParent(view);
                    view.destroy();

                    // The secondary web view is optional and is removed and destroyed the same way
                    // when present.
                    MraidWebViewHolder secondWebValue = mraid3.secondaryWebViewHolder;
                    if (secondWebValue != null) {
                        MraidWebView view2 = secondWebValue.webView;
                        IabUtils.removeFromParent(view2);
                        view2.destroy();
                    }
                }
                // renderer is cleared even when it was already null, so later actions on this
                // controller find no renderer.
                controller.renderer = null;
        }
    }
}
