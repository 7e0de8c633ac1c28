/*
 * Lets the user pick the sleep-timer minutes through the androidx preference dialog flow.
 * onCreateDialogView inflates the picker layout and sets its summary. onBindDialogView then binds
 * that same view, sets the picker to the range 1..100 and seeds it from the attached
 * NumberPickerPreference. onDialogClosed writes the chosen value back when OK was pressed,
 * reaching the picker through the binding kept between these calls.
 */
package com.tordato.countryradios.preference.sleeptimer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.PreferenceDialogFragmentCompat
import com.garlano.coreprovider.ads.databinding.WebviewConsentBinding
import com.garlano.ituner.preference.NumberPickerPreference
import com.tordato.radios.arabic.R

class SleepTimerPreferenceDialog : PreferenceDialogFragmentCompat() {

    /**
     * Null until onBindDialogView runs.
     */
    private var binding: WebviewConsentBinding? = null

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        val binding = WebviewConsentBinding.bind(view)
        this.binding = binding

        val numberPicker = binding.secondView as NumberPicker

        numberPicker.minValue = 1
        numberPicker.maxValue = 100
        numberPicker.wrapSelectorWheel = true
        // The cast requires this dialog to be opened for a NumberPickerPreference.
        numberPicker.value = (preference as NumberPickerPreference).value
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialogView(context: Context): View {
        val binding = WebviewConsentBinding.bind(layoutInflater.inflate(R.layout.preference_sleep_timer_dialog, null, false))

        val summary = context.getString(R.string.TRANS_PREF_SLEEP_TIMER_SUMMARY, "")
        (binding.firstView as TextView).text = summary

        return binding.rootView as ConstraintLayout
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        // Cancel or dismiss passes false, which leaves the stored value untouched.
        if (positiveResult) {
            val np = binding?.secondView as NumberPicker

            // Clearing focus makes the picker take in any value still being typed before value is
            // read.
            np.clearFocus()
            val newValue = np.value
            val pref = preference as NumberPickerPreference

            // Sets the in-memory value, persists it, and then notifyChanged makes the preference
            // row redraw with the new number.
            pref.value = newValue
            pref.persistInt(newValue)

            pref.notifyChanged()
        }
    }
}
