package com.cyleren;

/**
 * Task job that applies an SDK task configuration (execution case 10).
 * The job's work is not in this tree: run() throws.
 */
public final class t6 implements b7 {
    public final c context;
    public final String taskConfig;

    public t6(c context, String taskConfig) {
        this.context = context;
        this.taskConfig = taskConfig;
    }

    @Override
    public void run() {
        throw new IllegalStateException("t6: job not in this tree");
    }
}
