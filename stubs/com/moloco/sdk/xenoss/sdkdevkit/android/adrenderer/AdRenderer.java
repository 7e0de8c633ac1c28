// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import androidx.compose.runtime.internal.h;
import androidx.compose.runtime.t;

/** Renders ad content; the content is called with the composer. */
public class AdRenderer {
    public void render(h content, t composer, int changed) {
        content.invoke(composer, changed);
    }
}
