package com.cyleren;

import android.database.DatabaseUtils;

import kotlin.jvm.functions.Function1;

/** k = writes a value as an SQL string literal (quoted and escaped) for an IN list. */
public final class J {
    public static final Function1<Object, CharSequence> k = value -> DatabaseUtils.sqlEscapeString(String.valueOf(value));

    private J() {
    }
}
