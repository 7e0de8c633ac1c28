package com.garlano.coreprovider.ads.mibefen

/**
 * MibeFen parameters and their default values.
 *
 * @param muteSound MibeFen mute sound parameter.
 * @param checkBanners MibeFen check banners ad slot parameter.
 * @param checkMrecBanners MibeFen check mrec banners ad slot parameter.
 * @param interstitialSecondsLimit MibeFen interstitial seconds limit.
 */
data class MibeFenParams(
    val muteSound: Boolean,
    val checkBanners: Boolean,
    val checkMrecBanners: Boolean,
    val interstitialSecondsLimit: Int?,
) {
    companion object {
        /**
         * Fallback values: sound muted, neither banner nor MREC slots checked, and a 15-second
         * interstitial limit, though the field itself also allows null.
         */
        val DEFAULT =
            MibeFenParams(
                muteSound = true,
                checkBanners = false,
                checkMrecBanners = false,
                interstitialSecondsLimit = 15,
            )
    }
}
