package com.garlano.ituner.media.player

import com.garlano.mytunerlib.common.FlowCallbacks
import com.garlano.mytunerlib.logging.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** A flow's failure handler: the failure of the stage is logged and the flow ends without it. */
class FlowStageAction(private val stage: FlowCallbacks) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        Timber.w("%s failed", stage)
        ErrorLogger.log(throwable)
    }
}
