package com.facebook.internal;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/**
 * Optimizer-merged Kotlin helpers under a short name (not Facebook SDK code): each static hands
 * on to the library function it stands for.
 */
public final class A {
    private A() {
    }

    /** kotlin.concurrent.thread(block = block) with every other argument at its default (mask). */
    public static Thread G0(int defaultsMask, Function0<?> block) {
        return ThreadsKt.thread(true, false, null, null, -1, () -> {
            block.invoke();
            return Unit.INSTANCE;
        });
    }
}
