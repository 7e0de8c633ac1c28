package com.cyleren

import android.content.ContentProviderClient
import android.net.Uri

/** Deletes the rows of a measurement table that [selection] picks (kind 0 by id, 1 by a column); gives the count. */
class C1(private val uri: Uri, private val selection: String, private val kind: Int) : (ContentProviderClient?) -> Any? {
    override fun invoke(client: ContentProviderClient?): Any? = client?.delete(uri, selection, null)
}
