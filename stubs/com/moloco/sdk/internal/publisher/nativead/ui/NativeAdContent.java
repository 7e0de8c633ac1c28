// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing.
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.activity.H;
import androidx.compose.ui.n;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Native ad content; no native ad loads here and Compose is not part of this build, so it draws nothing. */
public final class NativeAdContent implements Function2<Object, Object, Object> {
    public final NativeAdState adState;
    public final H contentRef;
    public final n modifier;
    public final AdRendererState rendererState;

    public NativeAdContent(NativeAdState adState, H contentRef, n modifier, AdRendererState rendererState) {
        this.adState = adState;
        this.contentRef = contentRef;
        this.modifier = modifier;
        this.rendererState = rendererState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
