// Stand-in for the MobileFuse SDK (not served): called members only.
package com.mobilefuse.sdk.exception;

public final class ErrorResult<T> {
    public final T value;

    public ErrorResult(T value) {
        this.value = value;
    }
}
