package com.garlano.mytunerlib.telemetry.reports.device

import com.garlano.mytunerlib.data.model.api.request.Request

/** A favourite's key and value, sent as query parameters. */
class FavoritesRequest(val key: String?, val value: String?) : Request()

/** The end of the item [id]. */
class EndTimeRequest(val id: Long) : Request()
