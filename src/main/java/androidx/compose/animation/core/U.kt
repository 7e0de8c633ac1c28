package androidx.compose.animation.core

import android.content.ContentProviderClient
import android.content.ContentValues
import android.net.Uri

/** The measurement SDK's insert of one row, under the name the optimizer gave it (kind 23): the new row's uri. */
class U(private val kind: Int, private val uri: Uri, private val values: ContentValues) : (ContentProviderClient?) -> Any? {
    override fun invoke(client: ContentProviderClient?): Any? = client?.insert(uri, values)
}
