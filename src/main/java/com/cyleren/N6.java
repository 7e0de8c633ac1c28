package com.cyleren;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

/** One row read from a measurement table: its column values by name. */
public final class N6 {
    public final ContentValues values = new ContentValues();

    public N6(Cursor cursor) {
        DatabaseUtils.cursorRowToContentValues(cursor, values);
    }
}
