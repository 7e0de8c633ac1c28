package com.garlano.mytunerlib.app.service.actions

import com.garlano.mytunerlib.data.model.api.request.Request

/** The service sync, run as a tracker task of the SERVICE group. */
class ServiceSyncRequest : Request()
