package androidx.compose.foundation

import android.content.ContentProviderClient
import android.net.Uri
import com.cyleren.C5
import com.cyleren.N6

/**
 * The measurement SDK's read of a table's rows taken after [lastRunTime] (ms), under the name the
 * optimizer gave it: the rows go into [holder].
 */
class o(
    private val uri: Uri,
    private val lastRunTime: Long,
    private val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val table: C5,
) : (ContentProviderClient?) -> Any? {
    override fun invoke(client: ContentProviderClient?): Any? {
        val cursor = client?.query(uri, null, "timestamp > ?", arrayOf(lastRunTime.toString()), null) ?: return null
        val rows = ArrayList<N6>()
        cursor.use { while (it.moveToNext()) rows.add(N6(it)) }
        holder.element = rows
        return rows
    }
}
