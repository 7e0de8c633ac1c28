package com.garlano.mytunerlib.n.m.o;

/**
 * Class the optimizer merged app roles into; here the measurement SDK's per-SIM monitors are
 * handed it (AdState) as the SDK's shared event log (a_4: the logger).
 */
public class b {
    public final Object a_4;

    public b(Object a_4) {
        this.a_4 = a_4;
    }
}
