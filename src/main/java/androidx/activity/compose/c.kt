package androidx.activity.compose

import android.content.ContentProviderClient
import android.content.ContentValues
import android.net.Uri

/** The measurement SDK's update of the row with the given id, under the name the optimizer gave it (kind 12): the count, as a Long. */
class c(private val uri: Uri, private val values: ContentValues, private val whereArgs: Array<String>, private val kind: Int) :
    (ContentProviderClient?) -> Any? {
    override fun invoke(client: ContentProviderClient?): Any? = client?.update(uri, values, "id = ?", whereArgs)?.toLong()
}
