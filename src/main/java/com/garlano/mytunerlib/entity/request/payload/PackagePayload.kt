package com.garlano.mytunerlib.entity.request.payload

/** Optional request fields (unset here), then the package name. */
class PackagePayload(vararg val fields: Any?) {
    val packageName: Any? get() = fields.lastOrNull()
}
