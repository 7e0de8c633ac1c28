package com.tordato.countryradios.screens.rater

/** Host of the rater's first question ("do you like the app?"). */
interface RaterPromptListener {
    fun onPromptAnswered(liked: Boolean)
}

/** Host of the rater's store prompt (rate now / not now). */
interface RaterStorePromptListener
