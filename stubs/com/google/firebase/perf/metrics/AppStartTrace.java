// Stand-in for Firebase Performance's app-start trace (not served): i = when the first activity was
// created (null before), r = set when the app started in the background.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Object i;
    public boolean r;
}
