package com.garlano.mytunerlib.api.calls.common.model

/** A request the sync dispatcher sends: the backend request base under the name it uses. */
typealias ApiRequest = com.garlano.mytunerlib.data.model.api.request.Request
