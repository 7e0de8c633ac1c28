// A merged task class under the R8 name it got (not lottie code): kind 1 measures one traffic profile
// config for the CellRebel measurer (CellRebel is not part of this build: nothing is measured). Other kinds' users add theirs.
package com.airbnb.lottie;

import java.util.concurrent.Callable;

public final class d implements Callable<Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public d(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            android.util.Log.d("CellRebelStandIn", "CellRebel SDK is not part of this build: traffic profile not measured");
            return null;
        }
        throw new IllegalStateException("No task of kind " + kind);
    }
}
