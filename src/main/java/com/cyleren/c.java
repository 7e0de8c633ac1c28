package com.cyleren;

import java.util.concurrent.Executor;

/**
 * The SDK context as its task runner uses it: c() the executor jobs run on, o() the registration
 * settings, T4 the registration helper made on first use, v0() the listener that commands go to.
 * Other roles' owners add members.
 */
public class c {
    /** The SDK's process-wide core as the start path (StartupLambda kind 9) names it. */
    public static final SdkCore f5 = SdkCore.INSTANCE;

    public final Executor executor;
    public final Object registrationConfig;
    public final TriggerListener triggerListener;
    public com.explorestack.protobuf.adcom.e T4;

    public c(Executor executor, Object registrationConfig, TriggerListener triggerListener) {
        this.executor = executor;
        this.registrationConfig = registrationConfig;
        this.triggerListener = triggerListener;
    }

    public Executor c() {
        return executor;
    }

    public Object o() {
        return registrationConfig;
    }

    public TriggerListener v0() {
        return triggerListener;
    }
}
