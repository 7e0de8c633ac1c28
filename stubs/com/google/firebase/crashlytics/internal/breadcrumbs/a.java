// Stand-in for Firebase Crashlytics' BreadcrumbSource (not served): n = registerBreadcrumbHandler.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface a {
    void n(com.google.firebase.crashlytics.internal.common.m handler);
}
