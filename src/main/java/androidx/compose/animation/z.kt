package androidx.compose.animation

import android.content.ContentProviderClient
import android.net.Uri

/**
 * The measurement SDK's count of a table's rows taken since [startDate] (ms), under the name the
 * optimizer gave it (kind 2).
 */
class z(private val uri: Uri, private val startDate: Long, private val kind: Int) : (ContentProviderClient?) -> Any? {
    override fun invoke(client: ContentProviderClient?): Any? =
        client?.query(uri, arrayOf("timestamp"), "timestamp >= ?", arrayOf(startDate.toString()), null)?.use { it.count }
}
