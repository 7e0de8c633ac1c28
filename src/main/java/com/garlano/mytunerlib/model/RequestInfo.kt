package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.base.common.CommonInfo
import com.garlano.mytunerlib.data.app.AppInfo
import com.garlano.mytunerlib.data.app.options.network.stream.overrides.StreamOverrides
import com.garlano.mytunerlib.entity.request.RequestFlags
import com.garlano.mytunerlib.entity.request.payload.PackagePayload
import com.garlano.mytunerlib.entity.request.payload.extras.ExtraValues
import com.garlano.mytunerlib.entity.request.payload.extras.media.MediaExtras
import com.garlano.mytunerlib.entity.tracking.TrackingInfo
import com.garlano.mytunerlib.model.settings.SettingsInfo
import com.garlano.mytunerlib.station.content.details.ContentDetails
import com.garlano.mytunerlib.user.session.account.UserAccount

/** One API request: its id, the time it was made (ms) and its parts. */
data class RequestInfo(
    val requestId: Long,
    val timestamp: Long,
    val app: AppInfo,
    val flags: RequestFlags,
    val settings: SettingsInfo,
    val packagePayload: PackagePayload,
    val profile: ProfileInfo,
    val mediaExtras: MediaExtras,
    val streamOverrides: StreamOverrides,
    val extraValues: ExtraValues,
    val contentDetails: ContentDetails,
    val user: UserAccount,
    val common: CommonInfo,
    val tracking: TrackingInfo,
)
