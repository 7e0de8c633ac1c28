package com.cyleren;

/** The data all tasks together may use: limit bytes per period ms on the networks scope names (0 or less: no limit). */
public final class DataLimitConfig {
    public final long limit;
    public final long period;
    public final String scope;

    public DataLimitConfig(long limit, long period, String scope) {
        this.limit = limit;
        this.period = period;
        this.scope = scope;
    }
}
