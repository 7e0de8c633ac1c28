// Stand-in for the Monedata SDK (not served): its HTTP logger; b logs a line through the app's logger.
package io.monedata.api;

public final class c {
    public static void b(String message) {
        kotlin.jvm.a.log("Monedata", message, false);
    }
}
