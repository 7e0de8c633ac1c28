// Stand-in for a gRPC proxy request's headers under an R8 name (not served): a = the header builder.
package androidx.media3.extractor;

public class M {
    public final Object a;

    public M(Object a) {
        this.a = a;
    }
}
