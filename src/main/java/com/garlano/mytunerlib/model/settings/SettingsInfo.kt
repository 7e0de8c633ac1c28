/*
 * One request's settings part; equal when all four fields match.
 */
package com.garlano.mytunerlib.model.settings

data class SettingsInfo(val mode: Int, val value: Long, val extra: Any?, val enabled: Boolean)
