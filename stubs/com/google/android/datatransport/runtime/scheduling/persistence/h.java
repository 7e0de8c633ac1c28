// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: the SQLite event store. Nothing is ever queued in this build, so it loads no events.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.i;

import java.util.ArrayList;
import java.util.Iterator;

public final class h {
    public final a d;
    private final SQLiteDatabase db;

    public h(a d, SQLiteDatabase db) {
        this.d = d;
        this.db = db;
    }

    public SQLiteDatabase h() {
        return db;
    }

    /** Events of the context, at most limit: none are stored here. */
    public ArrayList q(SQLiteDatabase database, i context, int limit) {
        return new ArrayList();
    }

    /** Records a dropped-event count under reason and log source. */
    public void s(int count, com.google.android.datatransport.runtime.firebase.transport.c reason, String logSource) {
        android.util.Log.i("TransportRuntime", logSource + ": " + count + " events dropped (" + reason + ")");
    }

    /** "(1,2,3)" for the ids. */
    public static String v(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
