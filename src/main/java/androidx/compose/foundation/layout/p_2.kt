package androidx.compose.foundation.layout

import android.content.ContentProviderClient
import android.net.Uri
import com.cyleren.C5
import com.cyleren.N6

/**
 * The measurement SDK's read of the rows of a table that [selection] picks, under the name the
 * optimizer gave it (kind 1): each row goes into [rows].
 */
class p_2(
    private val uri: Uri,
    private val selection: String?,
    private val selectionArgs: Array<String>,
    private val store: Any?,
    private val table: C5,
    private val rows: ArrayList<Any?>,
    private val kind: Int,
) : (ContentProviderClient?) -> Any? {
    override fun invoke(client: ContentProviderClient?): Any? {
        val cursor = client?.query(uri, null, selection, selectionArgs.takeIf { selection != null }, null) ?: return null
        cursor.use { while (it.moveToNext()) rows.add(N6(it)) }
        return rows
    }
}
