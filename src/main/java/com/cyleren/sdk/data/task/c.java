package com.cyleren.sdk.data.task;

import com.cyleren.ExecutionType;

/**
 * The switch map of PlaybackAdapter.attachTo over ExecutionType (the type the tree also calls P1):
 * each type's case there. INITIALISE_TASKS is case 12, the job (m0) that initialises the SDK's tasks.
 */
public final class c {
    public static final int[] $SwitchMap$com$cyleren$P1 = new int[ExecutionType.values().length];

    static {
        $SwitchMap$com$cyleren$P1[ExecutionType.INITIALISE_TASKS.ordinal()] = 12;
    }

    private c() {
    }
}
