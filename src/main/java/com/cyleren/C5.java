package com.cyleren;

/** The measurement SDK's tables (the last path segment of their content uri). */
public enum C5 {
    DATA_USAGE("data_usage");

    public final String table;

    C5(String table) {
        this.table = table;
    }
}
