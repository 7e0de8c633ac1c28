/*
 * Builds a HandlerTaskManager whose handler runs on a new background thread; every invoke starts
 * another thread.
 */
package io.bidmachine.rendering.internal.detector.brokencreative

import android.os.Handler
import android.os.HandlerThread
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager

internal class BrokenCreativeTaskManagerFactory : () -> HandlerTaskManager {

    override fun invoke(): HandlerTaskManager {
        val handlerThread = HandlerThread("BrokenCreativeDetectorTaskManager")
        // The thread must be started before its looper can be read for the handler.
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        return HandlerTaskManager(handler)
    }

    companion object {
        val defaultInstance = BrokenCreativeTaskManagerFactory()
    }

}
