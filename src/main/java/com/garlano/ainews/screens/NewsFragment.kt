/*
 * Inflates the news screen layout and checks that it holds the view with ID composeView before
 * handing it to the fragment system.
 */
package com.garlano.ainews.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.tordato.radios.arabic.R
import com.facebook.appevents.cloudbridge.b

class NewsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.cr_fragment_news, container, false)
        // The layout has to contain the compose view
        if (b.l(R.id.composeView, view) as ComposeView? == null) {
            // getResourceName gives the full package:type/entry name, so the error message names
            // exactly which ID is missing.
            val resourceName = view.resources.getResourceName(R.id.composeView)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // This cast throws ClassCastException unless the layout's root is a FrameLayout, so the
        // root of cr_fragment_news must stay one.
        return view as FrameLayout
    }
}
