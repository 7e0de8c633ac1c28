// Stand-in for BidMachine's bundled media3 TimestampAdjuster (R8 name; not served under this name).
package io.bidmachine.media3.common.util;

public class r {
}
