// Stand-in for the MobileFuse AdMob adapter's error type (adapter not served): a code and a message.
package com.google.ads.mediation.mobilefuse;

public class AdMobError {
    private final int code;
    private final String message;

    public AdMobError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
