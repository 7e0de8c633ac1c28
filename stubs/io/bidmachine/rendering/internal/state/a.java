// Stand-in for BidMachine SDK internals (not served): a listener of an ad state's events
// (com.cyleren.AdState's flag role: 1 requested, 2/3 loaded, 5 clicked, 8/9 consent, 12 reset).
package io.bidmachine.rendering.internal.state;

public interface a {
    void a(Object state, int event);
}
