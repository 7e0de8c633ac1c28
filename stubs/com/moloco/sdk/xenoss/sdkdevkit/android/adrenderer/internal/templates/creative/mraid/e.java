// Stand-in for a Moloco MRAID coroutine block (ads SDK, not served): evaluates the script in the
// bridge's WebView.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e implements Function2<kotlinx.coroutines.D, Continuation<? super Unit>, Object> {
    private final com.google.android.exoplayer2.drm.c bridge;
    private final String script;

    public e(com.google.android.exoplayer2.drm.c bridge, String script, Continuation<?> completion) {
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public Object invoke(kotlinx.coroutines.D scope, Continuation<? super Unit> continuation) {
        ((WebView) bridge.target).evaluateJavascript(script, null);
        return Unit.INSTANCE;
    }
}
