package com.tordato.countryradios

import android.app.job.JobParameters
import android.database.sqlite.SQLiteException
import android.os.PersistableBundle
import androidx.compose.runtime.snapshots.v
import com.cyleren.AppState
import com.cyleren.SdkCore
import com.cyleren.sdk.data.task.ExecutingJobService
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord

@RunWith(AppTestRunner::class)
class SdkExecutionTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun initialiseTasksJobLoadsTheStoredConfigurationUntilTheHiddenKeyColumn() {
        val app = RuntimeEnvironment.getApplication()
        v.b(app).edit().putBoolean("pref_other_consent_signals", true).commit()
        AppState.instance = null
        launchFromLauncher(app)
        // The start stores the consent and schedules INITIALISE_TASKS (job id = type id + 44884488).
        runUntil { AppState.instance?.jobScheduler()?.getPendingJob(44884489) != null }
        val job = AppState.instance.jobScheduler().getPendingJob(44884489)!!

        // The system runs the job: its dispatcher hands INITIALISE_TASKS to m0 on the SDK's executor.
        val stops = mutableListOf<Throwable>()
        val log = object : Handler() {
            override fun publish(record: LogRecord) { record.thrown?.let { stops.add(it) } }
            override fun flush() {}
            override fun close() {}
        }
        AppState.instance.logger().addHandler(log)
        val service = Robolectric.buildService(ExecutingJobService::class.java).create().get()
        val params = JobParameters(null, null, job.id, PersistableBundle(), job.transientExtras, null, 0,
            false, false, false, null, null, null)
        try {
            assertTrue(service.onStartJob(params))
            SdkCore.INSTANCE.executor.submit {}.get(10, TimeUnit.SECONDS)
        } finally {
            AppState.instance.logger().removeHandler(log)
        }
        // Loading the stored configuration reads the key-value table by its key column, whose name
        // is hidden (""): the job stops there, and the job finishes.
        assertTrue(stops.toString(), stops.singleOrNull() is SQLiteException)
        assertTrue(shadowOf(service).getIsJobFinished())
    }
}
