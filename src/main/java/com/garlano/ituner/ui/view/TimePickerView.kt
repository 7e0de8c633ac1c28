package com.garlano.ituner.ui.view

import android.content.Context
import android.widget.TimePicker

/** The time picker of the settings' dialogs (hour and minute, 12- or 24-hour view). */
class TimePickerView(context: Context) : TimePicker(context)
