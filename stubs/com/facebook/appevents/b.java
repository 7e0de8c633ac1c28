package com.facebook.appevents;

import java.io.Serializable;
import java.util.Objects;

/** Stand-in for the Facebook SDK's AccessTokenAppIdPair (the SDK is not served): a = access token, b = application id. */
public final class b implements Serializable {
    public final String a;
    public final String b;

    public b(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b && Objects.equals(((b) other).a, a) && Objects.equals(((b) other).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
