// Stand-in for the Google Cast framework (not served): a cast session; no cast device is ever found, so none is made.
package com.google.android.gms.cast.framework;

public abstract class Session {
}
