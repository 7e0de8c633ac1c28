// A merged holder under an R8 name (not a served class): b, c_3, d_3 and the role kind. Kind 1 =
// Volley's response delivery (request, response, post-delivery runnable). Other roles' owners add
// their kinds/constructors.
package androidx.core.provider;

public final class m implements Runnable {
    public Object b;
    public Object c_3;
    public Object d_3;
    public final int kind;

    public m(Object b, Object c_3, Object d_3, int kind) {
        this.b = b;
        this.c_3 = c_3;
        this.d_3 = d_3;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The request is finished ("done") and the post-delivery runnable, if any, runs.
            ((com.android.volley.l) b).addMarker("done");
            if (d_3 != null) {
                ((Runnable) d_3).run();
            }
        }
    }
}
