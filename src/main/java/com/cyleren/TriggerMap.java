package com.cyleren;

import java.util.LinkedHashMap;

/** The triggers a task registry watches (a_4, by trigger, in registration order). */
public final class TriggerMap {
    public final LinkedHashMap<Object, Object> a_4 = new LinkedHashMap<>();
}
