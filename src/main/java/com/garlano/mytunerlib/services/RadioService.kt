/*
 * Runs the radio reload as an Android scheduled job, on a scope built from a supervisor job and
 * the IO dispatcher.
 */
package com.garlano.mytunerlib.services

import android.app.job.JobParameters
import android.app.job.JobService
import com.garlano.mytunerlib.cache.RadioJobCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.F
import kotlinx.coroutines.SupervisorJob

/** Job that reloads the radio metadata (RadioJobCoroutine), which ends the job itself. */
class RadioService : JobService() {
    private val scope = F.b(SupervisorJob() + Dispatchers.IO)

    override fun onStartJob(params: JobParameters): Boolean {
        F.D(scope, null, null, { RadioJobCoroutine(this@RadioService, params) }, 3)
        // True tells JobScheduler the work continues after return.
        return true
    }

    /**
     * False: a stopped job is not rescheduled.
     */
    override fun onStopJob(params: JobParameters): Boolean = false
}
