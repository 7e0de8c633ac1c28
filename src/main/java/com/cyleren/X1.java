package com.cyleren;

/**
 * A named value the SDK attaches to a status or error it reports (e.g. "IP_HOST_URL" with the
 * URL, "DETAILED_STATE" with a NetworkInfo state ordinal).
 */
public final class X1 {
    public final String name;
    public final Object value;

    public X1(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
