// Stand-in for a BidMachine SDK internal (not served): a lazily computed value.
package io.bidmachine.utils.lazy;

public interface b {
    Object get();
}
