package com.cyleren;

/**
 * Task job that registers with the registration key (execution case 13); helper is the context's T4.
 * The job's work is not in this tree: run() throws.
 */
public final class D4 implements b7 {
    public final Object registrationConfig;
    public final String registrationKey;
    public final com.explorestack.protobuf.adcom.e helper;

    public D4(Object registrationConfig, String registrationKey, com.explorestack.protobuf.adcom.e helper) {
        this.registrationConfig = registrationConfig;
        this.registrationKey = registrationKey;
        this.helper = helper;
    }

    @Override
    public void run() {
        throw new IllegalStateException("D4: job not in this tree");
    }
}
