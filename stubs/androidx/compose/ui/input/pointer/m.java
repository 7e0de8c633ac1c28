// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.compose.ui.input.pointer;

/** One pointer of an input event: id, uptime, screen and local position, down, pressure, type,
 * historical data, scroll delta and original position. */
public class m {
    public long a;
    public long b_4;
    public long c;
    public long d;
    public boolean e;
    public float f_3;
    public int g;
    public Object i;
    public long j;
    public long k;
}
