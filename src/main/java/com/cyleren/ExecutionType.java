package com.cyleren;

/**
 * What a scheduled SDK execution runs, as named by the "EXECUTION_TYPE" extra of its job. id()
 * numbers the types; the job id of a type is derived from it.
 */
public enum ExecutionType {
    INITIALISE_TASKS;

    public int id() {
        return ordinal() + 1;
    }
}
