package com.cyleren

import android.content.Context
import android.os.Bundle
import kotlin.jvm.scheduleExecutionJob

/**
 * The SDK's launch once consent was given and the client key stored (s6.y / SdkMultiHelper.run):
 * the SDK state is made and the INITIALISE_TASKS execution is scheduled as a job
 * (ExecutingJobService). The client key is the one the SDK's preferences hold by then.
 */
object SdkLauncher {
    @JvmStatic
    fun launch(context: Context, clientKey: String) {
        SdkCore.INSTANCE.initialize(context)
        val extras = Bundle()
        extras.putString("EXECUTION_TYPE", ExecutionType.INITIALISE_TASKS.name)
        context.applicationContext.scheduleExecutionJob(extras)
    }
}
