/*
 * Implements the greenDAO AbstractDao hooks once for all of the app's tables. Each subclass
 * supplies only values(), which lists a row's column values in Properties order, and read(), which
 * builds a row from a cursor. Binding turns that value array into statement parameters by runtime
 * type. The key is taken from the first value, and refreshing an existing object copies a freshly
 * read row's public fields into it. Tables without a row key override keyed() to switch key
 * handling off.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

/**
 * Shared body of the app's greenDAO DAOs: each DAO lists its column values in Properties order
 * and reads a row back from a cursor; binding, keys and refresh are done here.
 */
public abstract class BaseRowDao<T> extends AbstractDao<T, Long> {

    protected BaseRowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Column values in Properties order. */
    protected abstract Object[] values(T row);

    /**
     * Builds a new row from the columns starting at offset, in the same order that values() lists
     * them.
     */
    protected abstract T read(Cursor cursor, int offset);

    /** False for tables whose first column is not a row key. */
    protected boolean keyed() {
        // When true, values()[0] must be the Long row id, and setKey must store the id that SQLite
        // assigns on insert.
        return true;
    }

    /**
     * Does nothing by default; keyed subclasses override it so an inserted object receives its
     * generated id.
     */
    protected void setKey(T row, long key) {
    }

    /**
     * The table name is quoted and columns is pasted in verbatim, so it must be a valid column
     * list. With ifNotExists true, creating an existing table is a no-op instead of an error.
     */
    static void createTable(Database db, boolean ifNotExists, String table, String columns) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table + "\" (" + columns + ");");
    }

    static void dropTable(Database db, String table) {
        db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
    }

    /**
     * These helpers return null for SQL NULL, which lets nullable boxed fields round-trip; the
     * plain cursor getters never return null.
     */
    static Long readLong(Cursor c, int i) {
        return c.isNull(i) ? null : c.getLong(i);
    }

    static Integer readInt(Cursor c, int i) {
        return c.isNull(i) ? null : c.getInt(i);
    }

    static String readString(Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
    }

    static Double readDouble(Cursor c, int i) {
        return c.isNull(i) ? null : c.getDouble(i);
    }

    /**
     * Booleans are stored as integers: any non-zero value reads as true, matching the 1 or 0 that
     * bindValues writes.
     */
    static Boolean readBool(Cursor c, int i) {
        return c.isNull(i) ? null : c.getShort(i) != 0;
    }

    @Override
    public final T readEntity(Cursor cursor, int offset) {
        return read(cursor, offset);
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Unkeyed tables report no key, so greenDAO never treats their first column as an id.
        return keyed() ? readLong(cursor, offset) : null;
    }

    @Override
    public final void readEntity(Cursor cursor, T entity, int offset) {
        // Reads a fresh row, then copies every public non-static field into the existing object by
        // reflection, so the caller's reference now holds the stored values. Row classes must keep
        // their columns in public fields for this to work.
        T fresh = read(cursor, offset);
        try {
            for (Field f : entity.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(entity, f.get(fresh));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first ensures no value from an earlier use of a reused statement is left on a
        // parameter.
        stmt.clearBindings();
        Object[] values = values(entity);
        // Parameters are 1-based, so value i goes to index i + 1. The type checks run in order:
        // Boolean binds as 1 or 0, Double and Float as REAL, other Numbers as INTEGER via
        // longValue, and anything else as its toString text. Example: {5L, "Rock", null} binds 5,
        // 'Rock' and NULL to indexes 1 to 3.
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            int index = i + 1;
            if (v == null) stmt.bindNull(index);
            else if (v instanceof Boolean) stmt.bindLong(index, ((Boolean) v) ? 1L : 0L);
            else if (v instanceof Double || v instanceof Float) stmt.bindDouble(index, ((Number) v).doubleValue());
            else if (v instanceof Number) stmt.bindLong(index, ((Number) v).longValue());
            else stmt.bindString(index, v.toString());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        // The Android statement is wrapped so both entry points share the same binding logic.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        // For unkeyed tables the rowId is ignored and null is returned. Otherwise the rowId is
        // written into the object and returned as its key.
        if (!keyed()) return null;
        setKey(entity, rowId);
        return rowId;
    }

    @Override
    public final Long getKey(T entity) {
        // The key is the first value cast to Long, so keyed subclasses must list a Long id first.
        // A null id, as on a row not yet inserted, makes hasKey false.
        return keyed() && entity != null ? (Long) values(entity)[0] : null;
    }

    @Override
    public final boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run update and refresh calls on every entity type.
        return true;
    }
}
