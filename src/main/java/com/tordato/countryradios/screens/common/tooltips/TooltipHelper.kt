/*
 * Builds a tooltip popup in code: a rounded vertical box holding an optional title with iconRes at
 * its start, and the text below it, shown as a focusable PopupWindow under anchor. A tap runs
 * onClick and then dismisses the popup. The destruction of the fragment's view also dismisses it.
 */
package com.tordato.countryradios.screens.common.tooltips

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordato.radios.arabic.R

/**
 * Shows a remote tooltip (title, text and an icon) below anchor; a tap on it runs onClick and
 * closes it. It is closed as well when the fragment's view goes away.
 */
object TooltipHelper {

    @JvmStatic
    fun show(
        context: Context,
        fragment: Fragment,
        text: String,
        iconRes: Int,
        anchor: View,
        title: String?,
        onClick: () -> Unit
    ) {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background)
            // 8 dp converted to pixels; for example, 16 px at density 2.0.
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // Without a title the icon is not shown, since it is drawn only beside the title.
        if (!title.isNullOrBlank()) {
            content.addView(TextView(context).apply {
                this.text = title
                setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            })
        }
        content.addView(TextView(context).apply { this.text = text })
        val popup = PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        content.setOnClickListener {
            onClick()
            popup.dismiss()
        }
        // Must run after the fragment's view exists, because viewLifecycleOwner throws otherwise.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                popup.dismiss()
            }
        })
        // Offsets of 0 place the popup directly beneath anchor, centered horizontally on it.
        popup.showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL)
    }
}
