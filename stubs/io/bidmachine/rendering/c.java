// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering;

/** A rendering result callback: h = failed with an error, onSuccess = done with a result. */
public interface c {
    void h(com.google.common.base.m error);

    void onSuccess(Object result);
}
