/*
 * Wraps one lifecycle call on an AdComponent as an Action, with an integer code choosing the call
 * when perform runs.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.Action;
import io.bidmachine.rendering.internal.AdComponent;
import io.bidmachine.rendering.internal.adform.AdformBaseView;

public final class AdComponentAction implements Action {

    public final int action;
    public final AdComponent component;

    public AdComponentAction(AdComponent component, int action) {
        this.action = action;
        this.component = component;
    }

    @Override
    public final void perform() {
        // Code 2 casts the component to AdformBaseView and throws ClassCastException if it is not
        // one. Any code outside 0 to 3 destroys the component.
        switch (action) {
            case 0:
                component.pause();
                break;
            case 1:
                component.resume();
                break;
            case 2:
                ((AdformBaseView) (Object) component).onRendered();
                break;
            case 3:
                component.stop();
                break;
            default:
                component.destroy();
                break;
        }
    }
}
