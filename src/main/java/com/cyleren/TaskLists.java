package com.cyleren;

import java.util.Collections;
import java.util.List;

/** Task lists of the configuration; EMPTY marks a configuration without tasks. */
public final class TaskLists {
    public static final List<Object> EMPTY = Collections.emptyList();

    private TaskLists() {
    }
}
