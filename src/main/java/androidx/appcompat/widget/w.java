package androidx.appcompat.widget;

/**
 * Holder the optimizer merged several app roles into: the scan holder (b Context, c_3 ScanConfig,
 * e callback), a context holder w(context), the legacy-database migrator (g_3 the old database
 * helper). a is the role kind, b to g the values in constructor order. Callers name the first
 * value b or b_4 (and the fifth f or f_3); both hold it. Each role's owner adds its members.
 */
public class w {
    public final int a;
    public Object b;
    public Object b_4;
    public Object c_3;
    public Object d;
    public Object e;
    public Object f;
    public Object f_3;
    public Object g_3;

    public w(Object b) {
        this(b, null, null, null, null, null, 0);
    }

    public w(Object b, Object c, Object d, Object e, Object f, Object g, int a) {
        this.a = a;
        this.b = b;
        this.b_4 = b;
        this.c_3 = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.f_3 = f;
        this.g_3 = g;
    }

    /** Task-runner role (measurement SDK): b = the tasks running now; whether task is one of them. */
    public boolean O0(Object task) {
        return b instanceof java.util.Collection && ((java.util.Collection<?>) b).contains(task);
    }

    /** Task-store role (measurement SDK): b = the stored tasks; V() = a copy of them. */
    public java.util.List<Object> V() {
        return b instanceof java.util.Collection ? new java.util.ArrayList<>((java.util.Collection<?>) b) : new java.util.ArrayList<>();
    }

    /**
     * Legacy-migration role (measurement SDK): copies every row of the legacy database's (g_3)
     * tables that the main database (c_3) has too; rows already there stay.
     */
    public void A() {
        android.database.sqlite.SQLiteDatabase source = ((android.database.sqlite.SQLiteOpenHelper) g_3).getReadableDatabase();
        android.database.sqlite.SQLiteDatabase target = ((android.database.sqlite.SQLiteOpenHelper) c_3).getWritableDatabase();
        try (android.database.Cursor tables = source.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (tables.moveToNext()) {
                String table = tables.getString(0);
                boolean exists;
                try (android.database.Cursor found = target.rawQuery(
                        "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
                    exists = found.moveToFirst();
                }
                if (!exists) {
                    continue;
                }
                try (android.database.Cursor rows = source.query(table, null, null, null, null, null, null)) {
                    while (rows.moveToNext()) {
                        android.content.ContentValues values = new android.content.ContentValues();
                        for (String column : rows.getColumnNames()) {
                            values.put(column, rows.getString(rows.getColumnIndexOrThrow(column)));
                        }
                        target.insertWithOnConflict(table, null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE);
                    }
                }
            }
        }
    }

    /** Legacy-migration role: ends the migration by closing the legacy database (g_3). */
    public void N() {
        ((android.database.sqlite.SQLiteOpenHelper) g_3).close();
    }
}
