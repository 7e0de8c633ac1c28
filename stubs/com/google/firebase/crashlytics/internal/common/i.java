package com.google.firebase.crashlytics.internal.common;

/** Stand-in for a Firebase Crashlytics core holder (the SDK is not served): e = its controller. */
public final class i {
    public final j e;

    public i(j e) {
        this.e = e;
    }
}
