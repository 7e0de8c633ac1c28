package com.cyleren;

/** What the task scheduler (AdState.decideAction) decides to do with a task. */
public enum ScheduleDecision {
    DO_NOTHING,
    DO_NOT_HAVE_CONSENT,
    SCHEDULE,
    WAITING_FOR_TRIGGERS,
    EXECUTE_IMMEDIATELY_IGNORE_DELAY,
    EXECUTE_IMMEDIATELY,
    EXECUTE_LATER
}
