package com.tordato.countryradios.screens.datacollection

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Stands in for a link of a text: a tap reports the link's URL to onLinkClicked.
 */
class LinkClickableSpan(
    private val onLinkClicked: (String) -> Boolean,
    private val span: URLSpan
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onLinkClicked(span.url)
    }
}
