package androidx.compose.foundation

import com.garlano.mytunerlib.logging.ErrorLogger
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's prefetcher, merged by the optimizer into a class with this name (the bootstrapper's
 * "clock"): reads each URL once so that later loads find it warm.
 */
class w {
    suspend fun prefetch(urls: List<String>, timeoutMs: Long) = withContext(Dispatchers.IO) {
        for (url in urls) {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = timeoutMs.toInt()
                connection.readTimeout = timeoutMs.toInt()
                try {
                    connection.inputStream.use { it.readBytes() }
                } finally {
                    connection.disconnect()
                }
            }.onFailure { ErrorLogger.log(it) }
        }
    }
}
