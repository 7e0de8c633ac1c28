package com.cyleren;

import android.view.SurfaceControl;
import android.webkit.WebView;

/**
 * Static helpers that each wrap a single platform call on surfaces or WebViews.
 */
public abstract class WebViewSurfaceUtils {
  public static SurfaceControl.Transaction createTransaction() {
    return new SurfaceControl.Transaction();
  }

  public static void clearRenderProcessClient(WebView webView) {
    webView.setWebViewRenderProcessClient(null);
  }
}
