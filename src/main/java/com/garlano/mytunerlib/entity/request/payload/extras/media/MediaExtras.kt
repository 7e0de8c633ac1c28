package com.garlano.mytunerlib.entity.request.payload.extras.media

/** Optional request fields, in the order the API takes them. */
class MediaExtras(vararg val fields: Any?)
