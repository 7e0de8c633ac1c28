package com.google.android.exoplayer2.ui;

import android.net.Uri;

import com.cyleren.C5;

/** The measurement SDK's content uris (under the name the optimizer gave it): a = a table's uri. */
public class q {
    public final String authority;

    public q(String authority) {
        this.authority = authority;
    }

    public Uri a(C5 table) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(table.table).build();
    }
}
