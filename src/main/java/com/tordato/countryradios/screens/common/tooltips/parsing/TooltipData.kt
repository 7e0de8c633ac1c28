/*
 * Describes one tooltip by its text, the session number it is tied to and the screen it targets,
 * and builds that tooltip's preference key from the target; equality and hashing use all three
 * fields.
 */
package com.tordato.countryradios.screens.common.tooltips.parsing

class TooltipData(
    val message: String,
    val showOnSessionNumber: Int,
    val screenType: TooltipTarget
) {
    /**
     * Builds the key from the target. Home with key "a" gives "pref_key_tooltip_home_key_a", and
     * Home with no key, name or position gives "pref_key_tooltip_home". None returns an empty
     * string at once, without the prefix.
     */
    fun getPreferenceKey(): String {
        val keyId = when (screenType) {
            None -> return ""
            is Home -> "home" + when {
                screenType.key != null -> "_key_${screenType.key}"
                screenType.name != null -> "_name_${screenType.name}"
                screenType.position != null -> "_pos_${screenType.position}"
                else -> ""
            }
            Favorites -> "favorites"
            Podcasts -> "podcasts"
            Preferences -> "preferences"
        }
        return "pref_key_tooltip_$keyId"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipData) return false

        if (message != other.message) return false
        if (showOnSessionNumber != other.showOnSessionNumber) return false
        if (screenType != other.screenType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = true.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + showOnSessionNumber
        result = 31 * result + screenType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TooltipData(enabled=${true}, message=$message, showOnSessionNumber=$showOnSessionNumber, screenType=$screenType)"
    }
}
