package com.cyleren;

/**
 * Hands network changes seen during a throughput test to the test: a = where events are reported,
 * b = the test whose clock stamps them and whose r_3 marks a change.
 */
public final class H1 {
    public final c2 a;
    public final c2 b;

    public H1(c2 a, c2 b) {
        this.a = a;
        this.b = b;
    }

    public void a(String event, androidx.compose.runtime.k0 state) {
        a.c(event, new X1[] {new X1("NETWORK_STATE", state)}, b.n());
    }
}
