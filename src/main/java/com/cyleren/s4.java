package com.cyleren;

/**
 * Task job that applies the app's visibility (execution case 8).
 * The job's work is not in this tree: run() throws.
 */
public final class s4 implements b7 {
    public final c context;
    public final boolean appVisible;

    public s4(c context, boolean appVisible) {
        this.context = context;
        this.appVisible = appVisible;
    }

    @Override
    public void run() {
        throw new IllegalStateException("s4: job not in this tree");
    }
}
