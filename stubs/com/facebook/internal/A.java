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

    /**
     * App helper (placed here by the optimizer): a started HandlerThread whose uncaught errors that
     * shouldSuppress accepts are dropped (the location thread, as in accompanist a.kt kind 4).
     */
    public static android.os.HandlerThread q0(kotlin.jvm.functions.Function1<? super Throwable, ?> shouldSuppress) {
        android.os.HandlerThread thread = new android.os.HandlerThread(String.valueOf(System.nanoTime()));
        thread.setUncaughtExceptionHandler(
                new com.garlano.mytunerlib.util.thread.handler.SuppressingExceptionHandler(shouldSuppress, 2));
        thread.start();
        return thread;
    }
}
