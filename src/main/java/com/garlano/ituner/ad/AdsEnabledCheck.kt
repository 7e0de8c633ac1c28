/*
 * Decides from Remote Config and getOtherSessionsCount whether native ads are on, and stores the
 * result in AdManager.nativeAdsEnabled.
 */
package com.garlano.ituner.ad

import com.garlano.coreprovider.ads.natives.remoteconfig.NativeAdsRemoteConfig
import com.garlano.ituner.BaseApplication

class AdsEnabledCheck(
    private val remoteConfig: NativeAdsRemoteConfig
) {
    suspend operator fun invoke() {
        val enableOnSession = remoteConfig.enableOnSession

        if (enableOnSession <= 0) {
            AdManager.nativeAdsEnabled.set(false)
            return
        }

        val sessions = BaseApplication.instance.sessionStats.getOtherSessionsCount()

        // With enableOnSession 3, a count of 0 enables, 1 or 2 disables, and 3 or more enables.
        val nativeAdsEnabled = (sessions == 0) || (sessions >= enableOnSession)

        AdManager.nativeAdsEnabled.set(nativeAdsEnabled)
    }
}
