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
}
