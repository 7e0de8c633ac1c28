// Stand-in for Firebase Installations' PersistedInstallationEntry (not served): a the installation
// id, b its registration status (1-based), c/d the auth and refresh tokens, e the token lifetime
// and f_3 its creation time (s), g the last error.
package com.google.firebase.installations.local;

public final class b {
    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f_3;
    public final String g;

    public b(String a, int b, String c, String d, long e, long f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f_3 = f;
        this.g = g;
    }
}
