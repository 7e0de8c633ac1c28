package com.tordato.countryradios.screens.rater

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.tordato.radios.arabic.R

/**
 * The rater's first question with a yes and a no button; the answer goes to listener.
 */
class RaterPrompt(context: Context) : LinearLayout(context) {
    @JvmField
    var listener: RaterPromptListener? = null

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.cr_rater_question) })
        addView(Button(context).apply {
            setText(R.string.TRANS_LOGOUT_CONFIRMATION_YES)
            setOnClickListener(RaterPromptClickListener(this@RaterPrompt, 0))
        })
        addView(Button(context).apply {
            setText(R.string.TRANS_LOGOUT_CONFIRMATION_NO)
            setOnClickListener(RaterPromptClickListener(this@RaterPrompt, 1))
        })
    }
}
