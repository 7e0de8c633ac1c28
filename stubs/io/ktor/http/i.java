// Stand-in: ktor's HeaderValueParam under its R8 name (ktor is not part of this build): a the
// name, b the value.
package io.ktor.http;

public final class i {
    public final String a;
    public final String b;

    public i(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
