package com.tordato.countryradios.screens.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment

/**
 * A survey opened from a "survey://" link: the page named by ARG_WEBVIEW_URL in a web view.
 */
class RemoteSurveyDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        val url = arguments?.getString("ARG_WEBVIEW_URL")
        if (!url.isNullOrBlank()) {
            webView.loadUrl(url)
        }
        return webView
    }
}
