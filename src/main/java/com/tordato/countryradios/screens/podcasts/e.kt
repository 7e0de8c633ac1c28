package com.tordato.countryradios.screens.podcasts

import android.view.View

/**
 * A click listener the optimizer merged under this name; [kind] selects the role.
 * Kind 2: the privacy ("i") button of an ad (StartupLambda kind 14) opens the ad's privacy sheet.
 */
class e(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> io.bidmachine.rendering.internal.view.privacy.d(v.context)
            else -> throw IllegalArgumentException("click kind $kind")
        }
    }
}
