// Stand-in under an R8 name for merged roles: BidMachine's bundled media3 TS PmtReader (a reader,
// b PID) and a Smaato layout waiter (c = the views, b = views still to lay out, e_3 = the callback).
package androidx.media3.extractor.ogg;

public class i {
    public final Object a;
    public int b;
    public Object c;
    public Object e_3;

    public i(Object reader, int pid) {
        this.a = reader;
        this.b = pid;
    }
}
