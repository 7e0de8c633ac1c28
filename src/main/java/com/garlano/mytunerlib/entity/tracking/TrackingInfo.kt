package com.garlano.mytunerlib.entity.tracking

/** Optional request fields, in the order the API takes them. */
class TrackingInfo(vararg val fields: Any?)
