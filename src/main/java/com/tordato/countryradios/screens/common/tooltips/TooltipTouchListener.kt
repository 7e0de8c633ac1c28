package com.tordato.countryradios.screens.common.tooltips

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A touch listener the optimizer merged from several roles ([kind]); [owner] is the view that
 * set it on [view]. Kind 1 (an ad's transparent overlay): every touch is sent to [events] and left
 * for the views below (not consumed).
 */
class TooltipTouchListener(
    @JvmField val owner: Any?,
    @JvmField val view: View,
    @JvmField val events: Any?,
    @JvmField val kind: Int,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Suppress("UNCHECKED_CAST")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        (events as MutableSharedFlow<Any?>).tryEmit(MotionEvent.obtain(event))
        return false
    }
}
