// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

/** Watches an ad web view; a gone renderer is reported and handled (the view is destroyed). */
public class q {
    public static Object a(q watcher, WebView webView, RenderProcessGoneDetail detail) {
        Log.w("MibeFen", "Ad web view renderer gone: " + webView);
        if (webView != null) {
            webView.destroy();
        }
        return Boolean.TRUE;
    }
}
