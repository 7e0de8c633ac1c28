/*
 * Builds the sleep-timer duration dialog. onCreateDialog reads the starting minutes from the
 * fragment arguments, inflates the picker layout, and fills in its summary text and number picker.
 * It wraps that view in an AlertDialog whose OK button is handled by a
 * PreferenceDialogClickListener given this fragment. The caller must set the arguments before
 * showing the dialog, because requireArguments throws otherwise.
 */
package com.tordato.countryradios.preference.sleeptimer

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.garlano.coreprovider.ads.databinding.WebviewConsentBinding
import com.tordato.countryradios.preference.alarm.PreferenceDialogClickListener
import com.tordato.radios.arabic.R

class SleepTimerDialogFragment : DialogFragment() {

    lateinit var binding: WebviewConsentBinding

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context = requireContext()
        val title = getString(R.string.TRANS_PREF_SLEEP_TIMER)
        // This key must match the one SleepTimerPreference puts into the Bundle when it opens this
        // dialog.
        val initialValue = requireArguments().getInt("com.tordato.EXTRA_INITIAL_VALUE")

        // The view is inflated with a null parent because it is handed to the AlertDialog, which
        // attaches it itself.
        val binding = WebviewConsentBinding
            .bind(layoutInflater.inflate(R.layout.preference_sleep_timer_dialog, null, false))

        val summary = context.getString(R.string.TRANS_PREF_SLEEP_TIMER_SUMMARY, "")
        (binding.firstView as TextView).text = summary

        val numberPicker = binding.secondView as NumberPicker

        // The range is 1 to 100 minutes, and wrapping lets scrolling past 100 come back around to
        // 1.
        numberPicker.minValue = 1
        numberPicker.maxValue = 100
        numberPicker.wrapSelectorWheel = true
        numberPicker.value = initialValue

        // The binding is kept in the field so the views stay reachable after this method returns.
        // It is assigned only here, so reading the lateinit field before onCreateDialog runs
        // throws.
        this.binding = binding

        // Cancel has no listener, so it only dismisses the dialog.
        return AlertDialog.Builder(context, R.style.BestAlertDialog)
            .setTitle(title)
            .setView(this.binding.rootView as ConstraintLayout)
            .setPositiveButton(android.R.string.ok, PreferenceDialogClickListener(this@SleepTimerDialogFragment,
                                                                                  1))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
