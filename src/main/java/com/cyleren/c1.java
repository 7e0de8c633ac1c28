package com.cyleren;

import android.os.Bundle;

/** The execution type a task bundle carries, under the "EXECUTION_TYPE" key the job service reads. */
public final class c1 {
    private c1() {
    }

    public static void A(Bundle bundle, ExecutionType type) {
        bundle.putString("EXECUTION_TYPE", type.name());
    }

    /** Null when the bundle names no type. */
    public static ExecutionType u(Bundle bundle) {
        String name = bundle.getString("EXECUTION_TYPE");
        return name == null ? null : ExecutionType.valueOf(name);
    }

    /** Sleeps ms; an interrupt ends the sleep and stays set for the caller's loop. */
    public static void z(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Closes quietly (null or a failing close is ignored). */
    public static void B(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
