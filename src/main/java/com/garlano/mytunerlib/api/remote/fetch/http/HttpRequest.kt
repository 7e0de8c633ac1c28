package com.garlano.mytunerlib.api.remote.fetch.http

import com.garlano.mytunerlib.data.model.api.request.Request

/** A plain GET of [url]. */
class HttpRequest(val url: String) : Request()
