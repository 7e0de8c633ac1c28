// Stand-in for BidMachine's request state under an R8 name (not served).
package io.bidmachine.core;

public enum h {
    Idle, Success, Fail
}
