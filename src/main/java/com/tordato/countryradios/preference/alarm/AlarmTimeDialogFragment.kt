/*
 * Lets the user pick the alarm time for AlarmPreference. onCreateDialog reads the initial
 * LocalTime from the arguments into a TimePickerView that follows the device's 24-hour setting,
 * and keeps that view in timePicker. On OK it first lets PreferenceDialogClickListener store the
 * value, then posts the picked LocalTime as a fragment result under this fragment's tag. The
 * arguments must hold EXTRA_INITIAL_VALUE, or creation throws.
 */
package com.tordato.countryradios.preference.alarm

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garlano.ituner.ui.view.TimePickerView
import java.time.LocalTime

class AlarmTimeDialogFragment : DialogFragment() {
    @JvmField
    var timePicker: TimePickerView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(
            TimePickerView(requireContext()).also {
                it.setIs24HourView(DateFormat.is24HourFormat(requireContext()))
                val time: LocalTime = requireArguments().getSerializable(
                    "com.tordato.EXTRA_INITIAL_VALUE"
                ) as LocalTime
                it.setCurrentHour(time.hour)
                it.setCurrentMinute(time.minute)
            }.also { timePicker = it }
        )
        builder.setPositiveButton(android.R.string.ok) { dialog, which ->
            // Stores the picked time under the key the arguments name.
            PreferenceDialogClickListener(this, 0).onClick(dialog, which)
            val picker = timePicker!!
            val result = Bundle()
            result.putSerializable(
                "com.tordato.EXTRA_INITIAL_VALUE",
                LocalTime.of(picker.currentHour, picker.currentMinute)
            )
            parentFragmentManager.setFragmentResult(tag.toString(), result)
        }
        // Cancel closes the dialog without posting a result, so the preference keeps its old time.
        builder.setNegativeButton(android.R.string.cancel, null)
        return builder.create()
    }
}
