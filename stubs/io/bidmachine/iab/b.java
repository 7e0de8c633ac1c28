// Stand-in for the BidMachine IAB error (not served): a code and a message.
package io.bidmachine.iab;

public class b {
    public final int code;
    public final String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "IabError(" + code + "): " + message;
    }
}
