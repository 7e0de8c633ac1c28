package com.garlano.mytunerlib.download

import androidx.appcompat.app.O
import com.garlano.mytunerlib.analytics.ProgressData
import com.garlano.mytunerlib.model.strings.keys.StringKeys
import com.google.firebase.crashlytics.internal.persistence.c

/**
 * Can be passed wherever a suspend (ProgressData) -> Any? is expected. Each call forwards one
 * progress sample to store.
 */
public class DownloadProgressSaver(
    private val store: c
) : suspend (ProgressData) -> Any? {

    override suspend fun invoke(data: ProgressData): Any? {
        val deviceType = org.chromium.support_lib_boundary.util.a.v("device_type", store.f_3)
        val eventName = StringKeys.lookup("download_progress_bar")
        // Both the looked-up event name and the raw "download_progress_bar" key are passed. The
        // result of R is returned unchanged.
        return store.R(
            eventName,
            "download_progress_bar",
            "",
            deviceType,
            emptyMap(),
            O(data, false, 4),
            null
        )
    }
}
