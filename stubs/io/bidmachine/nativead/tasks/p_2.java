// Stand-in for BidMachine SDK internals (not served): a marker type dash.h implements; no member of it is called.
package io.bidmachine.nativead.tasks;

public interface p_2 {
}
