package com.garlano.ituner.ad.usecase

import com.garlano.ituner.BaseApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.b
import com.tordato.countryradios.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AppTestRunner::class)
class AdsUseCaseTest {

    /** An empty frequency-caps value from the server gives no caps, which the interstitials' start reads. */
    @Test
    fun anEmptyFrequencyCapsValue_givesNoCaps() {
        val values = File.createTempFile("remote-config", ".json")
        values.writeText("""{"entries":{"INTERSTITIAL_FREQUENCY_CAPS":""}}""")
        System.setProperty(b.VALUES_FILE_PROPERTY, values.path)
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()

            val useCase = AdsUseCase(BaseApplication.instance, null)

            assertEquals(false, useCase.frequencyCaps.any { it.isCapEnforced() })
        } finally {
            System.clearProperty(b.VALUES_FILE_PROPERTY)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            values.delete()
        }
    }
}
