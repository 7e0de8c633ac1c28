package androidx.webkit.internal;

/**
 * Stand-in for AndroidX webkit's WebViewFeatureInternal (androidx.webkit is not served): d = the
 * web-message-payload feature. No WebView provider support library exists in this build, so b()
 * (supported by the WebView) answers false.
 */
public final class p_2 {
    public static final p_2 d = new p_2("WEB_MESSAGE_ARRAY_BUFFER");

    public final String a;

    private p_2(String a) {
        this.a = a;
    }

    public boolean b() {
        return false;
    }
}
