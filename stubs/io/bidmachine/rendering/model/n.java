// Stand-in for BidMachine SDK internals (not served): one detection algorithm's result: a = the
// creative passed, b = the algorithm's config (its c is the weight of the result).
package io.bidmachine.rendering.model;

public final class n {
    public final boolean a;
    public final AlgorithmConfig b;

    public n(boolean a, AlgorithmConfig b) {
        this.a = a;
        this.b = b;
    }
}
