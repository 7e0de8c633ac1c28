package com.garlano.mytunerlib.stationsearch

import android.content.Context

/** Reads a set of the app's values: [kind] 1 the settings (default preferences), 2 the profile (the device's locales). */
class ServiceProvider(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).all
        else -> context.resources.configuration.locales.toLanguageTags()
    }
}
