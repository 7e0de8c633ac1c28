package com.garlano.mytunerlib.api.remote.fetch

import com.garlano.mytunerlib.data.model.api.request.Request

/** Runs the tracker's retry task (TaskGroup.RETRY). */
class RetryRequest : Request()
