// Stand-in for BidMachine SDK internals (not served): a job run on a target.
package io.bidmachine.util;

public interface Executable {
    void execute(Object target);
}
