package com.garlano.mytunerlib.station.content.details

/** Optional request fields, in the order the API takes them. */
class ContentDetails(vararg val fields: Any?)
