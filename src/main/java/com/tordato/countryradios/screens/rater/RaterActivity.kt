package com.tordato.countryradios.screens.rater

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The app rater: asks whether the user likes the app; a yes leads to the store prompt, a no
 * closes the rater.
 */
class RaterActivity : AppCompatActivity(), RaterPromptListener, RaterStorePromptListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RaterPrompt(this).also { it.listener = this })
    }

    override fun onPromptAnswered(liked: Boolean) {
        if (liked) {
            setContentView(RaterStorePrompt(this).also { it.listener = this })
        } else {
            finish()
        }
    }
}
