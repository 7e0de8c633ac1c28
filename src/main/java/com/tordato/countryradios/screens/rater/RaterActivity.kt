package com.tordato.countryradios.screens.rater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garlano.ituner.BaseApplication
import com.tordato.countryradios.common.DefaultsHolder
import com.tordato.countryradios.screens.rater.remote.AppRaterParams
import com.tordato.radios.arabic.R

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

    companion object {
        /**
         * Opens the rater once its remote parameters allow it: enabled, at least minimumSessions
         * sessions and zappingCount successful plays counted, and the user has not gone to the
         * store from it yet.
         */
        @JvmStatic
        fun startIfDue(context: Context) {
            val params = DefaultsHolder.defaultProvider.value as AppRaterParams
            val stats = BaseApplication.instance.sessionStats
            val plays = context.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(context), 0)
                .getInt(context.getString(R.string.pref_key_other_rater_successfull_plays), 0)
            val dismissed = org.slf4j.helpers.h.m(context, R.string.pref_key_other_rater_dismissed, false)
            if (params.enabled && !dismissed && stats.getOtherSessionsCount() >= params.minimumSessions &&
                plays >= params.zappingCount
            ) {
                context.startActivity(Intent(context, RaterActivity::class.java))
            }
        }
    }
}
