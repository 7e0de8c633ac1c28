package com.tordato.countryradios.screens.datacollection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.compose.runtime.snapshots.v
import kotlinx.coroutines.launch

/**
 * The host of the data-collection notice (MainActivity): it opens the info dialog and keeps the
 * user's answer in the default preferences.
 */
interface DataCollectionListener {

    /** Shows the privacy info dialog under tag once the host is resumed. */
    fun showFragmentDialogWhenResumed(tag: String) {
        val activity = this as FragmentActivity
        activity.lifecycleScope.launch {
            activity.withResumed {
                if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                    DataCollectionInfoDialog().show(activity.supportFragmentManager, tag)
                }
            }
        }
    }

    fun setDataCollectionAccepted(accepted: Boolean) {
        val activity = this as FragmentActivity
        v.b(activity).edit().putBoolean(PREF_ACCEPTED, accepted).apply()
    }

    fun setDataCollectionDenied(denied: Boolean) {
        val activity = this as FragmentActivity
        v.b(activity).edit().putBoolean(PREF_DENIED, denied).apply()
    }

    companion object {
        const val PREF_ACCEPTED = "pref_data_collection_accepted"
        const val PREF_DENIED = "pref_data_collection_denied"
    }
}
