package com.garlano.mytunerlib.analytics

/** One download-progress sample the tracker records (DownloadProgressSaver). */
data class ProgressData(val progress: Int)
