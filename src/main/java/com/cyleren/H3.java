package com.cyleren;

/** A measurement task of the SDK; tasks with the same id {@link #a} are the same task. */
public final class H3 {
    public final String a;

    public H3(String a) {
        this.a = a;
    }
}
