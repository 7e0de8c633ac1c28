// Stand-in for BidMachine SDK internals (not served; R8 name): a task that gets a result.
package io.bidmachine.util;

public interface b {
    void execute(Object result);
}
