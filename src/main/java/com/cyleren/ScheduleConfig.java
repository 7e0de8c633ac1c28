package com.cyleren;

/**
 * A task's schedule: first and repeat delays (ms), whether it needs consent, how often it may run
 * (maxExecutions; -1 unlimited) and has run, its type, the delay before a reschedule (-1 none) and
 * whether data limits apply to it.
 */
public final class ScheduleConfig {
    public final long initialDelayMs;
    public final long repeatDelayMs;
    public final boolean consentRequired;
    public final int maxExecutions;
    public final long repeatPeriodMs;
    public int executionCount;
    /** Run only on request (never scheduled from the configuration); when the schedule (re)started and its next run (ms). */
    public boolean manualExecution;
    public long startedAtMs;
    public long nextRunAtMs;
    public final ScheduleType type;
    public final long rescheduleDelayMs;
    public final boolean ignoreDataLimit;

    public ScheduleConfig(long initialDelayMs, long repeatDelayMs, boolean consentRequired, int maxExecutions,
            long repeatPeriodMs, ScheduleType type, long rescheduleDelayMs, boolean ignoreDataLimit) {
        this.initialDelayMs = initialDelayMs;
        this.repeatDelayMs = repeatDelayMs;
        this.consentRequired = consentRequired;
        this.maxExecutions = maxExecutions;
        this.repeatPeriodMs = repeatPeriodMs;
        this.type = type;
        this.rescheduleDelayMs = rescheduleDelayMs;
        this.ignoreDataLimit = ignoreDataLimit;
    }

    /** A schedule on the given delays and type, with no other limits. */
    public ScheduleConfig(long initialDelayMs, long repeatDelayMs, ScheduleType type) {
        this(initialDelayMs, repeatDelayMs, false, -1, 0L, type, -1L, false);
    }

    /** This schedule restarted at now: no runs yet, the first after the initial delay. */
    public ScheduleConfig restartedAt(long now) {
        ScheduleConfig restarted = new ScheduleConfig(initialDelayMs, repeatDelayMs, consentRequired, maxExecutions,
                repeatPeriodMs, type, rescheduleDelayMs, ignoreDataLimit);
        restarted.manualExecution = manualExecution;
        restarted.startedAtMs = now;
        restarted.nextRunAtMs = now + initialDelayMs;
        return restarted;
    }
}
