package com.cyleren;

/** Why a task is being scheduled. */
public enum ScheduleTrigger {
    SCHEDULE_PRECONFIGURED_TASK_TRIGGER
}
