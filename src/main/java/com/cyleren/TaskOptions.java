package com.cyleren;

import java.util.Collections;
import java.util.List;

/** Options shared by all tasks: the delays kept between runs of different tasks (none by default). */
public final class TaskOptions {
    public final List<Object> crossTaskDelays;

    public TaskOptions() {
        this(Collections.emptyList());
    }

    public TaskOptions(List<Object> crossTaskDelays) {
        this.crossTaskDelays = crossTaskDelays;
    }
}
