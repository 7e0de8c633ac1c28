// Stand-in for BidMachine SDK internals (not served; R8 name): a callback told whether an action worked.
package io.bidmachine.util;

public interface d {
    void onResult(Object result);
}
