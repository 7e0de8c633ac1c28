package com.explorestack.protobuf.adcom;

/**
 * Object the optimizer merged several roles into (request builder, time source, track-selector
 * factory); a is the role kind it was made for. Each role's owner adds its members.
 */
public class e {
    public final int a;

    public e(int a) {
        this.a = a;
    }
}
