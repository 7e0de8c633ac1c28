// Stand-in for the Facebook SDK's FetchedAppSettings under its short name (not served): f = codeless events enabled (never).
package com.facebook.internal;

public final class o {
    public boolean f;
}
