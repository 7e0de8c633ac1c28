package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.internal.h;

/** Stand-in for AndroidX webkit's WebViewCompat.WebMessageListener (androidx.webkit is not served). */
public interface i {
    void onPostMessage(WebView view, d message, Uri sourceOrigin, boolean isMainFrame, h replyProxy);
}
