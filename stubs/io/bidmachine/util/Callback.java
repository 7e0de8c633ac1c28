// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.util;

public interface Callback<T> {
    void onResult(T result);
}
