// Stand-in for the BidMachine SDK's error (BMError; not served): a kind (parent), a code and a
// message. p = an ad network failed to load, f = no ad for the request.
package io.bidmachine.utils;

public class a {
    public static final a p = new a(null, 0, "Ad network failed to load");
    public static final a f = new a(null, 0, "No fill");

    public final a parent;
    public final int code;
    public final String message;

    public a(a parent, int code, String message) {
        this.parent = parent;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "BMError(" + code + "): " + message;
    }
}
