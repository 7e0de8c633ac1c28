// Stand-in for BidMachine SDK internals (not served): a resource given as raw text (e.g. base64).
package io.bidmachine.rendering.model;

public class RawResource extends org.greenrobot.eventbus.h {
    public final String data;

    public RawResource(String data) {
        this.data = data;
    }
}
