package com.garlano.mytunerlib.model

/** One stored config row; scanFlags tells whether nearby scanning is enabled and required. */
class ConfigEntry(@JvmField val id: Long, @JvmField val scanFlags: ScanFlags?) {
    class ScanFlags(@JvmField val scanEnabled: Boolean, @JvmField val scanRequired: Boolean)
}
