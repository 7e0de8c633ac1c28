// Stand-in for the Moloco SDK's remote config (not served): answers the defaults it is given.
package com.moloco.sdk.internal.services.config

class ConfigService {
    fun getConfig(type: Class<*>, default: Any?): Any? = default
}
