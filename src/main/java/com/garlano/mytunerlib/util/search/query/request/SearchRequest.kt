package com.garlano.mytunerlib.util.search.query.request

/** The search upload under this name. */
typealias SearchRequest = com.garlano.mytunerlib.remote.list.section.request.SearchRequest
