// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class RequestConfig {
    public final int version;
    public int type;
    public String value;

    public RequestConfig(int version) {
        this.version = version;
    }
}
