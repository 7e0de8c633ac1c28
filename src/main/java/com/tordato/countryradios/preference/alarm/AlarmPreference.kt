/*
 * Shows and stores an alarm setting in a single preference row: an on/off switch, a time button
 * and seven weekday toggles. onAttachedToHierarchy loads the enabled flag, time and day set from
 * shared preferences into fields. onBindViewHolder then builds the binding, orders and labels the
 * day buttons, copies the fields into the views and wires the listeners. Switch and day changes
 * update the fields and call saveSettings, which writes the flag and the days. The time comes back
 * from AlarmTimeDialogFragment as a fragment result keyed by this preference's key, and
 * suppressListeners must stay true while views are filled from fields.
 */
package com.tordato.countryradios.preference.alarm

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.analytics.d
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import com.garlano.coreprovider.ads.databinding.AlarmBinding
import com.garlano.ituner.preference.TimePreference
import com.tordato.radios.arabic.R
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

class AlarmPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {
    /**
     * Loaded in onAttachedToHierarchy and replaced by the dialog's result; onBindViewHolder
     * dereferences it with !!, so it must be set before the first bind.
     */
    var alarmTime: LocalTime? = null

    /**
     * Formats alarmTime for the time button; assigned once in init.
     */
    val timeFormatter: DateTimeFormatter

    /**
     * Day numbers as strings, "1" for Sunday through "7" for Saturday, the same numbering as
     * java.util.Calendar's day constants; rebuilt from the toggle states on every day change.
     */
    var selectedDays: MutableSet<String> = mutableSetOf()

    /**
     * Mirrors the on/off switch and is saved under pref_key_alarm.
     */
    var alarmEnabled: Boolean = false

    /**
     * Null until the first onBindViewHolder and replaced on every bind; the methods that use it
     * after binding dereference it with !!.
     */
    var binding: AlarmBinding? = null

    var listener: d? = null

    // Set while the views are being bound so that programmatic changes are not saved.
    var suppressListeners: Boolean = false

    init {
        // The layout must contain every id looked up in onBindViewHolder, or binding throws.
        layoutResource = R.layout.preference_alarm

        // The locale is chosen only for its short time pattern, so 20:30 shows as "20:30" when the
        // device uses 24-hour time and as "8:30 PM" otherwise.
        timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            .withLocale(if (DateFormat.is24HourFormat(context)) Locale.FRENCH else Locale.US)
    }

    /**
     * Loads state into the fields when the preference gets its manager, before any view is bound.
     */
    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager) {
        super.onAttachedToHierarchy(preferenceManager)
        val preferences = sharedPreferences!!
        alarmEnabled = preferences.getBoolean(
            context.getString(R.string.pref_key_alarm),
            false
        )
        // If the key is absent, the default "08:00" is parsed into 8:00; the midnight fallback
        // applies only when getString yields null.
        alarmTime = preferences
            .getString(context.getString(R.string.pref_key_alarm_time), "08:00")
            ?.let {
                LocalTime.of(
                    TimePreference.parseHour(it),
                    TimePreference.parseMinute(it)
                )
            }
            ?: LocalTime.of(0, 0)
        // The result is copied because the set returned by getStringSet must not be modified; a
        // missing key gives an empty set.
        selectedDays = preferences
            .getStringSet(
                context.getString(R.string.pref_key_alarm_days),
                null
            )
            ?.toMutableSet() ?: mutableSetOf()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val view: View = holder.itemView

        // Throws with the resource name so that a layout lacking an id fails with a readable
        // message.
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val alarmOnOff: SwitchCompat = findRequiredView(R.id.alarm_on_off)
        val alarmTimeButton: Button = findRequiredView(R.id.alarm_time)
        val friday: ToggleButton = findRequiredView(R.id.friday)
        val monday: ToggleButton = findRequiredView(R.id.monday)
        val saturday: ToggleButton = findRequiredView(R.id.saturday)
        val sunday: ToggleButton = findRequiredView(R.id.sunday)
        val thursday: ToggleButton = findRequiredView(R.id.thursday)
        findRequiredView<TextView>(android.R.id.title)
        val tuesday: ToggleButton = findRequiredView(R.id.tuesday)
        val wednesday: ToggleButton = findRequiredView(R.id.wednesday)
        val weekdays: LinearLayout = findRequiredView(R.id.weekdays)

        // The row's root view must be a RelativeLayout, or this cast throws.
        binding = AlarmBinding(
            view as RelativeLayout,
            alarmOnOff,
            alarmTimeButton,
            friday,
            monday,
            saturday,
            sunday,
            thursday,
            tuesday,
            wednesday,
            weekdays
        )

        // Attached before suppressListeners is raised, so setting isChecked below can still fire
        // it if the state changes; its saveSettings call then returns early.
        binding!!.alarmOnOff.setOnCheckedChangeListener { _, isChecked ->
            alarmEnabled = isChecked
            setDaysEnabled(isChecked)
            saveSettings()
        }

        // Covers every programmatic isChecked assignment until the reset at the end of this
        // method.
        suppressListeners = true

        // A LinkedList is used for removeLast/addFirst; the default order runs Monday to Sunday.
        val buttons = LinkedList(
            listOf(
                binding!!.monday,
                binding!!.tuesday,
                binding!!.wednesday,
                binding!!.thursday,
                binding!!.friday,
                binding!!.saturday,
                binding!!.sunday
            )
        )

        // Locales whose week starts on Sunday show Sunday first.
        if (Calendar.getInstance().firstDayOfWeek == Calendar.SUNDAY) {
            // Moves Sunday from the end to the front, giving Sunday, Monday, … Saturday.
            buttons.removeLast()
            buttons.addFirst(binding!!.sunday)
        }

        // The same toggle views are detached and re-added in the chosen order, replacing the
        // layout's own order.
        binding!!.weekdays.removeAllViews()

        for (button in buttons) {
            binding!!.weekdays.addView(button)
        }

        // The keys use the same day numbering as selectedDays.
        val names = mapOf(
            "1" to context.getString(R.string.TRANS_WEEKDAY_SUNDAY),
            "2" to context.getString(R.string.TRANS_WEEKDAY_MONDAY),
            "3" to context.getString(R.string.TRANS_WEEKDAY_TUESDAY),
            "4" to context.getString(R.string.TRANS_WEEKDAY_WEDNESDAY),
            "5" to context.getString(R.string.TRANS_WEEKDAY_THURSDAY),
            "6" to context.getString(R.string.TRANS_WEEKDAY_FRIDAY),
            "7" to context.getString(R.string.TRANS_WEEKDAY_SATURDAY)
        )

        // Each label is the first two characters of the translated name in both states, for
        // example "Monday" becomes "Mo".
        binding!!.monday.textOff = names["2"]!!.take(2)
        binding!!.monday.textOn = names["2"]!!.take(2)

        binding!!.tuesday.textOff = names["3"]!!.take(2)
        binding!!.tuesday.textOn = names["3"]!!.take(2)

        binding!!.wednesday.textOff = names["4"]!!.take(2)
        binding!!.wednesday.textOn = names["4"]!!.take(2)

        binding!!.thursday.textOff = names["5"]!!.take(2)
        binding!!.thursday.textOn = names["5"]!!.take(2)

        binding!!.friday.textOff = names["6"]!!.take(2)
        binding!!.friday.textOn = names["6"]!!.take(2)

        binding!!.saturday.textOff = names["7"]!!.take(2)
        binding!!.saturday.textOn = names["7"]!!.take(2)

        binding!!.sunday.textOff = names["1"]!!.take(2)
        binding!!.sunday.textOn = names["1"]!!.take(2)

        // Fields are pushed into the views while suppressListeners is true, so these assignments
        // are not saved.
        binding!!.alarmOnOff.isChecked = alarmEnabled
        setDaysEnabled(alarmEnabled)
        binding!!.alarmTime.text = alarmTime!!.format(timeFormatter)

        // Any number missing from selectedDays unchecks its toggle, so the views exactly reflect
        // the stored set.
        for (day in listOf("1", "2", "3", "4", "5", "6", "7")) {
            val checked = selectedDays.contains(day)
            when (day) {
                "1" -> binding!!.sunday.isChecked = checked
                "2" -> binding!!.monday.isChecked = checked
                "3" -> binding!!.tuesday.isChecked = checked
                "4" -> binding!!.wednesday.isChecked = checked
                "5" -> binding!!.thursday.isChecked = checked
                "6" -> binding!!.friday.isChecked = checked
                "7" -> binding!!.saturday.isChecked = checked
            }
        }

        // The dialog receives the current time and the preference key for storing, and is shown
        // with this preference's key as its tag, which it uses as the result key.
        binding!!.alarmTime.setOnClickListener {
            val dialog = AlarmTimeDialogFragment()
            dialog.arguments = Bundle().apply {
                putSerializable("com.tordato.EXTRA_INITIAL_VALUE", alarmTime)
                // The dialog's OK stores the time "h:m" under this key.
                putString("com.tordato.EXTRA_PREF_KEY", context.getString(R.string.pref_key_alarm_time))
            }
            // The context must be a FragmentActivity, or the cast throws.
            dialog.show((context as FragmentActivity).supportFragmentManager, key)
        }

        // The time the dialog posts under this preference's key is shown on the time button.
        val activity = context as FragmentActivity
        // Registered again on every bind with the activity as lifecycle owner; a new registration
        // for the same key replaces the earlier one.
        activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, result ->
            alarmTime = result.getSerializable("com.tordato.EXTRA_INITIAL_VALUE") as LocalTime
            binding?.alarmTime?.text = alarmTime!!.format(timeFormatter)
        }

        // Shared by all seven toggles; it rebuilds the set from every toggle instead of applying
        // the one change, so with Monday and Friday checked it yields {"2", "6"}.
        val onChecked = CompoundButton.OnCheckedChangeListener { _, _ ->
            selectedDays = ArrayList<String>().apply {
                if (binding!!.sunday.isChecked) {
                    add("1")
                }
                if (binding!!.monday.isChecked) {
                    add("2")
                }
                if (binding!!.tuesday.isChecked) {
                    add("3")
                }
                if (binding!!.wednesday.isChecked) {
                    add("4")
                }
                if (binding!!.thursday.isChecked) {
                    add("5")
                }
                if (binding!!.friday.isChecked) {
                    add("6")
                }
                if (binding!!.saturday.isChecked) {
                    add("7")
                }
            }.toMutableSet()
            saveSettings()
        }

        // The listeners are attached only after the checked states above were set.
        binding!!.monday.setOnCheckedChangeListener(onChecked)
        binding!!.tuesday.setOnCheckedChangeListener(onChecked)
        binding!!.wednesday.setOnCheckedChangeListener(onChecked)
        binding!!.thursday.setOnCheckedChangeListener(onChecked)
        binding!!.friday.setOnCheckedChangeListener(onChecked)
        binding!!.saturday.setOnCheckedChangeListener(onChecked)
        binding!!.sunday.setOnCheckedChangeListener(onChecked)

        suppressListeners = false
    }

    /**
     * Disables the time button together with every child of weekdays; called from the switch
     * listener and during binding.
     */
    fun setDaysEnabled(enabled: Boolean) {
        binding!!.alarmTime.isEnabled = enabled
        for (day: View in binding!!.weekdays.children) {
            day.isEnabled = enabled
        }
    }

    /**
     * Writes only the enabled flag and the days; the time is stored by the dialog.
     */
    fun saveSettings() {
        if (suppressListeners) {
            return
        }
        val preferences = sharedPreferences ?: return
        // Copied so that the stored set does not change with later edits to selectedDays.
        val days: Set<String> = selectedDays.toSet()
        // The KTX edit block applies the changes asynchronously by default.
        preferences.edit {
            putBoolean(context.getString(R.string.pref_key_alarm), alarmEnabled)
            putStringSet(context.getString(R.string.pref_key_alarm_days), days)
        }
    }
}
