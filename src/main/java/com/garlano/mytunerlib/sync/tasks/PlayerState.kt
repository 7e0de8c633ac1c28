package com.garlano.mytunerlib.sync.tasks

import androidx.compose.ui.focus.h
import com.garlano.mytunerlib.bootstrap.Bootstrapper
import com.garlano.mytunerlib.bootstrap.CollectAllFlowsJob
import com.garlano.mytunerlib.core.AppDispatchers
import com.garlano.mytunerlib.monitoring.IntervalSource
import kotlinx.coroutines.coroutineScope

/** The player's permission state ([focus].f_3: the READ_PHONE_STATE check), run as a bootstrap service. */
class PlayerState(interval: Long, maxInterval: Long, private val focus: h) : IntervalSource(interval, maxInterval) {
    override suspend fun read(): Any? = (focus.f_3 as () -> Any?).invoke()

    /** Collects both flows into [service]'s store work with the dispatchers' default selector. */
    suspend fun runService(service: Bootstrapper, dispatchers: AppDispatchers) {
        coroutineScope { CollectAllFlowsJob(this@PlayerState, service, dispatchers.defaultSelector).invoke(this) }
    }
}
