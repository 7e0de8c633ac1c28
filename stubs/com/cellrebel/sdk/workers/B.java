package com.cellrebel.sdk.workers;

/** A holder the optimizer merged under this CellRebel SDK name (the SDK is not served): c_3 = the value it holds. */
public final class B {
    public Object c_3;

    public B(Object c_3) {
        this.c_3 = c_3;
    }
}
