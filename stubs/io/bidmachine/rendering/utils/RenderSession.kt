// Stand-in for BidMachine's network request (not served): url + headers + query params, a
// response parser and the listener that gets the result or the error; tasks run on one executor.
package io.bidmachine.rendering.utils

import android.net.Uri
import com.ironsource.adqualitysdk.sdk.adapters.l5
import io.bidmachine.media3.exoplayer.mediacodec.n
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.Future

class RenderSession(
    @JvmField val baseUrl: String?,
    @JvmField val headers: Map<String, String>,
    @JvmField val params: Map<String, String>,
    @JvmField val parser: n?,
    @JvmField val errorReporter: l5?,
) {
    @JvmField val listener: l5? = errorReporter
    @JvmField var taskManager: TaskManager? = null
    @JvmField var task: Runnable? = null
    @JvmField var result: Any? = null

    fun openConnection(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { headers.forEach { (k, v) -> setRequestProperty(k, v) } }

    fun onResult(value: Any?) {
        result = value
    }

    class TaskManager {
        private val executor = Executors.newSingleThreadExecutor()
        private val futures = HashMap<Runnable, Future<*>>()

        fun execute(task: Runnable) {
            futures[task] = executor.submit(task)
        }

        fun cancel(task: Runnable, interrupt: Boolean) {
            futures.remove(task)?.cancel(interrupt)
        }
    }

    companion object {
        @JvmField val defaultTaskManager = TaskManager()

        @JvmStatic
        fun buildUrl(baseUrl: String?, params: Map<String, String>): String =
            Uri.parse(baseUrl ?: "").buildUpon().apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }.build().toString()
    }
}
