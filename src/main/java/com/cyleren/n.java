/*
 * Turns one table row's values into a Y3 data-usage record, with the timestamp as the only
 * required column.
 */
package com.cyleren;

import android.content.ContentValues;

/** Reads a data-usage record from a table row; a row without a timestamp gives null. */
public final class n {
    public Y3 a(N6 row) {
        ContentValues values = row.values;
        Long timestamp = values.getAsLong("timestamp");
        if (timestamp == null) {
            return null;
        }
        Integer networkType = values.getAsInteger("network_type");
        Long foreground = values.getAsLong("foreground_usage");
        Long background = values.getAsLong("background_usage");
        Integer excluded = values.getAsInteger("excluded");
        // Absent columns fall back to network type 0 and usage 0L; excluded is true only for a
        // stored non-zero value, so null or 0 both give false.
        return new Y3(
                networkType == null ? 0 : networkType,
                timestamp,
                foreground == null ? 0L : foreground,
                background == null ? 0L : background,
                excluded != null && excluded != 0);
    }
}
