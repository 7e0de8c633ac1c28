// Stand-in under an R8 name (the optimizer put gRPC OkHttp's Settings here; not served): a =
// the values by id, a(id) = whether the id is set.
package androidx.compose.runtime;

public class W {
    public final int[] a = new int[10];
    private int set;

    public boolean a(int id) {
        return (set & (1 << id)) != 0;
    }

    public void b(int id, int value) {
        set |= 1 << id;
        a[id] = value;
    }
}
