/*
 * Reads the INIT_GEOTRUTH_SDK flag from remote config and, when it was fetched from the server,
 * launches a GlobalScope coroutine from either de.pellatec.truth.external b (true) or a (false).
 */
package com.tordato.countryradios

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.F
import kotlinx.coroutines.GlobalScope

class GeoTruthInitializer {

    fun initialize() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val allValues = remoteConfig.all
        val configValue = remoteConfig.getValue("INIT_GEOTRUTH_SDK")
        // Only a server-fetched value counts. A default or static value leaves isInitialized null,
        // so nothing is launched, and a remote value that is not a boolean string makes asBoolean
        // throw.
        val isObtained = allValues.containsKey("INIT_GEOTRUTH_SDK") &&
                configValue.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
        val isInitialized = if (isObtained) {
            configValue.asBoolean()
        }
        else {
            null
        }

        when (isInitialized) {
            true -> {
                F.g(GlobalScope, null, null, de.pellatec.truth.external.b(2, null), 3)
            }
            false -> {
                F.g(GlobalScope, null, null, de.pellatec.truth.external.a(2, null), 3)
            }
            else -> {}
        }
    }

}
