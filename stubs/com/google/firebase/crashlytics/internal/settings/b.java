package com.google.firebase.crashlytics.internal.settings;

/** Stand-in for Firebase Crashlytics' Settings (the SDK is not served): the app settings a settings task completes with. */
public final class b {
}
