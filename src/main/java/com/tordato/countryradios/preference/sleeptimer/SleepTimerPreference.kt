/*
 * Shows a sleep timer as a settings row with a duration button, a play/pause button and a
 * stopping-time label. On attach, it loads the duration in minutes and the start time from shared
 * preferences, and a stored start of zero means stopped. Each bind looks up the row's views, wraps
 * them in a binding, refreshes all three views and attaches click listeners that are given this
 * preference. The update methods need a bind to have run first, since they read the lateinit
 * binding, and saveStartedTimestamp writes the start time back, or zero when stopped.
 */
package com.tordato.countryradios.preference.sleeptimer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import com.garlano.ituner.ad.usecase.AdUseCase
import com.tordato.countryradios.databinding.FragmentListBinding
import com.tordato.radios.arabic.R
import java.text.DateFormat
import java.util.Date

class SleepTimerPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    lateinit var binding: FragmentListBinding
    /**
     * True only while onBindViewHolder runs, so saveStartedTimestamp writes nothing during a bind.
     */
    private var isBinding: Boolean = false

    /**
     * Timer length in minutes: it is multiplied by 60 for seconds and by 60000 for milliseconds.
     */
    @JvmField
    var duration: Int = 0
    @JvmField
    var isRunning: Boolean = false
    /**
     * Epoch milliseconds when the timer started, or 0 when it is not running.
     */
    @JvmField
    var startedTimestamp: Long = 0
    @JvmField
    var adUseCase: AdUseCase? = null

    init {
        layoutResource = R.layout.preference_sleep_timer
    }

    private fun updateDurationText() {
        // Example: 90 minutes gives 5400 seconds, formatted as 1h 30m; 15 minutes gives 900
        // seconds, shown as 15m.
        val seconds: Long = (duration * 60).toLong()
        val format = when {
            seconds < 3600 -> "%2\$dm"
            else           -> "%1\$dh %3\$02dm" // One hour or more
        }
        val sleepTimerDuration = binding.firstView as Button
        val string = String.format(
            format,
            seconds / 3600, seconds / 60, (seconds / 60) % 60)
        sleepTimerDuration.text = string
    }

    fun saveStartedTimestamp() {
        if (!isBinding) {
            val preferences = sharedPreferences ?: return
            // Zero is stored when stopped because onAttachedToHierarchy reads any positive value
            // as running.
            val timestamp = when {
                isRunning -> startedTimestamp
                else      -> 0L
            }
            preferences.edit { putLong(context.getString(R.string.pref_key_sleep_timer_started_timestamp), timestamp) }
        }
    }

    fun updatePlayPauseButton() {
        // Shows pause while running and play otherwise, and disables the duration button while
        // running so the length cannot change mid-run.
        val drawable = when {
            isRunning -> R.drawable.mytuner_vec_pause
            else      -> R.drawable.mytuner_vec_play
        }
        (binding.secondView as ImageButton).setImageResource(drawable)

        (binding.firstView as Button).isEnabled = !isRunning
    }

    fun updateStoppingAtText() {
        // INVISIBLE hides the label but keeps its space in the layout.
        if (!isRunning) {
            (binding.thirdView as TextView).visibility = View.INVISIBLE
        } else {
            // The Long literal keeps the product out of Int range; a 15-minute timer adds 900000
            // ms to the start time.
            val stoppingAtDate: Date = Date((startedTimestamp + (duration * 60000L)))
            val stoppingAtLabel = DateFormat.getTimeInstance(DateFormat.SHORT).format(stoppingAtDate)
            (binding.thirdView as TextView).visibility = View.VISIBLE
            (binding.thirdView as TextView).text = "Stopping at $stoppingAtLabel"
        }
    }

    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager) {
        super.onAttachedToHierarchy(preferenceManager)

        // Throws if the preference has no shared preferences attached.
        val preferences = sharedPreferences!!
        val context = context

        duration = preferences.getInt(context.getString(R.string.pref_key_sleep_timer_duration), DEFAULT_DURATION)
        startedTimestamp = preferences.getLong(context.getString(R.string.pref_key_sleep_timer_started_timestamp), 0)
        isRunning = startedTimestamp > 0
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val view = holder.itemView
        // Each required view is checked and a missing one throws, naming its resource ID; the
        // title is only checked for presence.
        val playPauseButton: ImageButton = view.findViewById(R.id.play_pause_button) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.play_pause_button)}")
        val durationButton: Button = view.findViewById(R.id.sleep_timer_duration) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.sleep_timer_duration)}")
        val stoppingAtView: TextView = view.findViewById(R.id.stopping_at) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.stopping_at)}")
        view.findViewById<TextView>(android.R.id.title) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(android.R.id.title)}")

        // The binding must be set before the update calls below, which read it.
        binding = FragmentListBinding(
            view as ConstraintLayout,
            durationButton,
            playPauseButton, //play pause
            stoppingAtView,
            4)
        isBinding = true

        updateDurationText()
        updatePlayPauseButton()
        updateStoppingAtText()

        // 0 opens the duration dialog; 1 starts or stops the timer with its alarm and notification.
        (binding.firstView as Button).setOnClickListener(SleepTimerClickListener(this, 0))

        (binding.secondView as ImageButton).setOnClickListener(SleepTimerClickListener(this, 1))

        isBinding = false
    }

    companion object {
        const val DEFAULT_DURATION = 15
    }
}
