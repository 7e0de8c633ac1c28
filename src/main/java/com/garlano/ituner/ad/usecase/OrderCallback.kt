package com.garlano.ituner.ad.usecase

/**
 * Asked by an ad-unit store when it builds a loader: whether MibeFen checks that format
 * (kind 0 MREC banners, 1 interstitials, 2 banners, 3 natives).
 */
class OrderCallback(private val useCase: AdsUseCase, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!useCase.mibeFenEnabled) return false
        val params = useCase.mibeFenConfig ?: return false
        return when (kind) {
            0 -> params.checkMrecBanners
            2 -> params.checkBanners
            else -> true
        }
    }
}
