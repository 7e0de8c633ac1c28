package com.garlano.mytunerlib.app

import com.garlano.mytunerlib.data.model.api.request.Request

/** The tracker's file request (its path and query key are hidden names). */
class FileRequest : Request()
