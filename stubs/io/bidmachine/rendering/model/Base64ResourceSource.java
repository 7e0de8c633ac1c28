// Stand-in for BidMachine SDK internals (not served): a resource given as base64 data.
package io.bidmachine.rendering.model;

public class Base64ResourceSource extends ResourceSource {
    public final String data;

    public Base64ResourceSource(String data) {
        this.data = data;
    }
}
