// Stand-in under an R8 name (the optimizer put BidMachine's stroke spec here; not served): b =
// width in px, c = colour.
package androidx.core.view;

public class v {
    public final int b;
    public final int c;

    public v(int b, int c, int mask) {
        this.b = b;
        this.c = c;
    }
}
