package com.cyleren.sdk.data.task;

import com.cyleren.ExecutionType;

/**
 * The switch map of PlaybackAdapter.attachTo over ExecutionType (the type the tree also calls P1):
 * each type's case there. None of this tree's types has a case of its own, so each stays 0 and
 * takes the default branch.
 */
public final class c {
    public static final int[] $SwitchMap$com$cyleren$P1 = new int[ExecutionType.values().length];

    private c() {
    }
}
