/*
 * Shows the privacy text as a dialog with a title and one OK button that only closes it. The body
 * string is rendered as legacy-mode HTML.
 */
package com.tordato.countryradios.screens.datacollection

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tordato.radios.arabic.R

/**
 * The privacy information opened from the link in the data-collection notice.
 */
class DataCollectionInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.TRANS_POPUP_PRIVACY_SUBTITLE)
            .setMessage(Html.fromHtml(getString(R.string.TRANS_POPUP_PRIVACY_BODY, ""), Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // A fixed tag, so a fragment-manager lookup by it finds a dialog that is already shown.
        fun getTag(): String = "DATA_COLLECTION_INFO"
    }
}
