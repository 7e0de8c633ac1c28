package org.chromium.support_lib_boundary;

/** Stand-in for AndroidX webkit's JS reply-proxy boundary interface (androidx.webkit is not served). */
public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);
}
