// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.util;

public final class UiConstants {
    public static final int DEFAULT = -1;
}
