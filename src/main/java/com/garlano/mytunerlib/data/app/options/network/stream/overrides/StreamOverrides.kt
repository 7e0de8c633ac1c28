package com.garlano.mytunerlib.data.app.options.network.stream.overrides

/** Optional request fields, in the order the API takes them. */
class StreamOverrides(vararg val fields: Any?)
