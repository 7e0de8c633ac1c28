package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Stand-in for AndroidX webkit's JavaScriptReplyProxyImpl (androidx.webkit is not served): a = posts a reply to the page. */
public final class h {
    private final JsReplyProxyBoundaryInterface boundary;

    public h(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void a(String message) {
        boundary.postMessage(message);
    }
}
