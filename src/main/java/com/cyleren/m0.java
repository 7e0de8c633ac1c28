package com.cyleren;

/**
 * Task job of execution case 12.
 * The job's work is not in this tree: run() throws.
 */
public final class m0 implements b7 {
    public final c context;

    public m0(c context) {
        this.context = context;
    }

    @Override
    public void run() {
        throw new IllegalStateException("m0: job not in this tree");
    }
}
