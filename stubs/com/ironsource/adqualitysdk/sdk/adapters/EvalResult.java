// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

public final class EvalResult {
    public final Object value;

    public EvalResult(Object value) {
        this.value = value;
    }

    public boolean asBoolean() {
        return Boolean.TRUE.equals(value);
    }
}
