/*
 * Renders a native ad during composition. invoke receives a modifier, the composer and a flags
 * int. It wraps a NativeAdContent, built from the stored ad state, content reference, renderer
 * state and that modifier, into composable content and passes it to the AdRenderer's render
 * method. The four constructor values stay fixed for the object's life; only the modifier varies
 * per call.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.activity.H;
import androidx.compose.runtime.t;
import androidx.compose.ui.n;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererState;

import kotlin.jvm.functions.q;
import kotlin.z;

public final class NativeAdComposable implements q {
    public final AdRenderer renderer;
    public final NativeAdState adState;
    public final H contentRef;
    public final AdRendererState adRendererState;

    public NativeAdComposable(AdRenderer renderer, NativeAdState adState, H contentRef, AdRendererState adRendererState) {
        this.renderer = renderer;
        this.adState = adState;
        this.contentRef = contentRef;
        this.adRendererState = adRendererState;
    }

    @Override // kotlin.jvm.functions.q
    public final Object invoke(Object p1, Object p2, Object p3) {
        int changed;
        n modifier = (n) p1;
        t composer = (t) p2;
        int intValue = ((Number) p3).intValue();
        // When the bits masked by 6 are clear, the result of composer.f(modifier) adds 4 or 2 to
        // the flags; otherwise the incoming flags are used as given.
        if ((intValue & 6) == 0) {
            changed = (composer.f(modifier) ? 4 : 2) | intValue;
        } else {
            changed = intValue;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if ((changed & 19) != 18 || !composer.B()) {
            androidx.compose.runtime.internal.h content = androidx.compose.runtime.internal.i.b(composer, 1035844210, new NativeAdContent(this.adState, this.contentRef, modifier, this.adRendererState));
            AdRenderer renderer = this.renderer;
            renderer.render(content, composer, 6);
        } else {
            composer.S();
        }
        return z.a;
    }
}
