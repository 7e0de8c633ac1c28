package com.cyleren

import android.content.ContentProviderClient
import android.database.Cursor
import android.net.Uri

/** A query of a measurement table whose rows go one by one to [consumer] (a cursor consumer). */
class d1(
    private val uri: Uri,
    private val projection: Array<String>,
    private val selection: String?,
    private val selectionArgs: Array<String>,
    private val consumer: (ContentProviderClient?) -> Any?,
) : (ContentProviderClient?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(client: ContentProviderClient?): Any? {
        val cursor = client?.query(uri, projection, selection, selectionArgs.takeIf { selection != null }, null) ?: return null
        cursor.use {
            while (it.moveToNext()) {
                (consumer as (Any?) -> Any?)(it as Cursor)
            }
        }
        return null
    }
}
