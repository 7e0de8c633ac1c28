package com.cyleren;

/**
 * Task job that applies the user's consent choice (execution case 7).
 * The job's work is not in this tree: run() throws.
 */
public final class x4 implements b7 {
    public final c context;
    public final boolean consentGiven;

    public x4(c context, boolean consentGiven) {
        this.context = context;
        this.consentGiven = consentGiven;
    }

    @Override
    public void run() {
        throw new IllegalStateException("x4: job not in this tree");
    }
}
