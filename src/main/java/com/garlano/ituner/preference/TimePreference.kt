package com.garlano.ituner.preference

/** The settings' time values ("HH:mm", e.g. the alarm time): their hour and minute. */
class TimePreference {
    companion object {
        @JvmStatic
        fun parseHour(time: String): Int = time.substringBefore(':').trim().toInt()

        @JvmStatic
        fun parseMinute(time: String): Int = time.substringAfter(':').trim().toInt()
    }
}
