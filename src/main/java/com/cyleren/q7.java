package com.cyleren;

/** A throughput test server: a = its name, b = the url to download from. */
public final class q7 {
    public final String a;
    public final String b;

    public q7(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
