// Stand-in for the BidMachine SDK's request callback (not served): onSuccess(result) or b(error).
package io.bidmachine.core;

public interface b {
    void onSuccess(Object result);

    void b(Object error);
}
