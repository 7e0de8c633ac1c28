package com.cyleren;

/**
 * Task job started with the SDK's API key (execution case 1).
 * The job's work is not in this tree: run() throws.
 */
public final class z implements b7 {
    public final c context;
    public final String apiKey;

    public z(c context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    @Override
    public void run() {
        throw new IllegalStateException("z: job not in this tree");
    }
}
