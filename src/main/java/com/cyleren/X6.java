package com.cyleren;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement SDK's database, reached through its content provider: c = rows of a table since
 * a time (count), f = rows after the last run, h = distinct task names, i = delete by ids, m =
 * insert, t = delete where a column is in a list, u = rows matching columns, v = distinct task ids,
 * x = update one row by id.
 */
public interface X6 {
    int c(C5 table, long startDate);

    Object f(C5 table, long lastRunTime);

    ArrayList<Object> h(C5 table);

    int i(C5 table, List<?> ids);

    void m(C5 table, ContentValues values);

    int t(C5 table, String column, List<?> values);

    ArrayList<Object> u(C5 table, List<String> columns, List<String> values);

    ArrayList<Object> v(C5 table, List<String> columns, List<String> values);

    long x(C5 table, ContentValues values, long id);
}
