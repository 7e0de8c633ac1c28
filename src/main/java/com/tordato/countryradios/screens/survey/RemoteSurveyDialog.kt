package com.tordato.countryradios.screens.survey

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment

/**
 * A survey opened from a "survey://" link: the page named by ARG_WEBVIEW_URL in a web view. The
 * link's last path segment is the survey's slug; its page lies under the surveys' base URL.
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

    companion object {
        /** The setting (a system property) holding the base URL of the survey pages. */
        const val BASE_URL_PROPERTY = "countryradios.survey.base_url"

        /** The page of the survey named slug ("spring-poll" from survey://open/spring-poll). */
        @JvmStatic
        fun surveyUrl(slug: String): String =
            Uri.parse(System.getProperty(BASE_URL_PROPERTY, "https://surveys.example/")).buildUpon().appendPath(slug).build().toString()
    }
}
