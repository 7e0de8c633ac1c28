package com.tordato.countryradios.screens.rater

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.tordato.radios.arabic.R

/**
 * Asks a user who likes the app to rate it in the store: "rate" opens the store page, "not now"
 * closes the rater.
 */
class RaterStorePrompt(context: Context) : LinearLayout(context) {
    @JvmField
    var listener: RaterStorePromptListener? = null

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.cr_rater_store_question) })
        addView(Button(context).apply {
            setText(R.string.cr_rater_rate)
            setOnClickListener(RaterActionClickListener(this@RaterStorePrompt, 0))
        })
        addView(Button(context).apply {
            setText(R.string.cr_rater_not_now)
            setOnClickListener(RaterActionClickListener(this@RaterStorePrompt, 1))
        })
    }
}
