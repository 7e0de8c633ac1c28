package com.cyleren;

/** The data one task may use: limit bytes per period ms on the networks scope names (0 or less: no limit). */
public final class TaskDataLimit {
    public final long limit;
    public final long period;
    public final String scope;

    public TaskDataLimit(long limit, long period, String scope) {
        this.limit = limit;
        this.period = period;
        this.scope = scope;
    }
}
