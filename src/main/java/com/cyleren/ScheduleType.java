package com.cyleren;

/** How a task is scheduled: on its delays (DEFAULT) or only when an event fires (EVENT_BASED). */
public enum ScheduleType {
    DEFAULT,
    EVENT_BASED
}
