/*
 * Runs the work for a scheduled job. It reloads the radio metadata when a previous result exists
 * and passes a check, reports any thrown error, and then tells the service the job has finished.
 */
package com.garlano.mytunerlib.cache

import android.app.job.JobParameters
import com.garlano.mytunerlib.debug.ErrorReporter
import com.garlano.mytunerlib.player.radio.metadata.provider.RadioMetadataProvider
import com.garlano.mytunerlib.result.FailedResult
import com.garlano.mytunerlib.services.RadioService
import kotlinx.coroutines.D

suspend fun D.RadioJobCoroutine(service: RadioService, parameters: JobParameters) {
    try {
        val provider = RadioMetadataProvider.instanceHolder.w(service.applicationContext)

        val radioMetadata = provider.radioMetadata
        val lastResult = radioMetadata.lastResult
        // The reload is skipped when lastResult is null or when p_2.q returns null for it.
        if ((lastResult?.let { kotlin.text.p_2.q(it) }) != null) {
            val result = radioMetadata.reload(true)
            if (result is FailedResult) {
                radioMetadata.handleError(result.error)
            }
        }
    } catch (e: Throwable) {
        ErrorReporter.report(e)
    }
    // This call sits after the try, so it still runs when an error is caught. Passing false asks
    // JobScheduler not to reschedule the job.
    service.jobFinished(parameters, false)
}
