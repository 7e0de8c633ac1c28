// Stand-in for the BidMachine rendering error (R8 put it under this name; not served): a message
// and a type code.
package com.google.common.base;

public class m {
    public final String message;
    public final int type;

    public m(String message, int type) {
        this.message = message;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Error(" + type + "): " + message;
    }
}
