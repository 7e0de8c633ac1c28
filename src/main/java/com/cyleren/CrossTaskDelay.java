package com.cyleren;

import java.util.List;

/** A delay kept between runs of the named tasks (ms). */
public final class CrossTaskDelay {
    public final List<String> tasks;
    public final long delayMs;

    public CrossTaskDelay(List<String> tasks, long delayMs) {
        this.tasks = tasks;
        this.delayMs = delayMs;
    }
}
