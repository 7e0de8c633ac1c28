// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.compose.ui.input.pointer;

/** The last state of a pointer: uptime, position, down. */
public final class l {
    public final long a;
    public final long b;
    public final boolean c;

    public l(long a, long b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
