package com.cyleren

import android.database.Cursor

/** Collects the first column of each row a query hands it (kind 0 task ids, 1 task names), once each. */
class Z(private val table: C5, private val values: ArrayList<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? {
        val cursor = row as Cursor
        val value: Any? = if (kind == 0) cursor.getLong(0) else cursor.getString(0)
        if (value != null && !values.contains(value)) {
            values.add(value)
        }
        return null
    }
}
