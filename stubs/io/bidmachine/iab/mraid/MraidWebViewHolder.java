// Stand-in for the BidMachine IAB/MRAID internals (not served): called members only.
package io.bidmachine.iab.mraid;

public class MraidWebViewHolder {
    public final MraidWebView webView;

    public MraidWebViewHolder(MraidWebView webView) {
        this.webView = webView;
    }

    public void evaluateJs(String script) {
        webView.evaluateJavascript(script, null);
    }
}
