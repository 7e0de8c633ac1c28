package com.cyleren;

/**
 * Task job that runs one scheduled task (execution case 5).
 * The job's work is not in this tree: run() throws.
 */
public final class T3 implements b7 {
    public final c context;
    public final long scheduleTaskId;
    public final String scheduleTaskType;
    public final String scheduleJobName;
    public final b trigger;
    public final String taskNameOverride;

    public T3(c context, long scheduleTaskId, String scheduleTaskType, String scheduleJobName, b trigger, String taskNameOverride) {
        this.context = context;
        this.scheduleTaskId = scheduleTaskId;
        this.scheduleTaskType = scheduleTaskType;
        this.scheduleJobName = scheduleJobName;
        this.trigger = trigger;
        this.taskNameOverride = taskNameOverride;
    }

    @Override
    public void run() {
        throw new IllegalStateException("T3: job not in this tree");
    }
}
