// Stand-in for BidMachine's repackaged media3 Format (ads SDK, not served): n_3 = sampleMimeType.
package io.bidmachine.media3.common;

public class m {
    public String n_3;
    public int e_3;
    public String d;
    public int I;
    public java.util.List<byte[]> q;
}
