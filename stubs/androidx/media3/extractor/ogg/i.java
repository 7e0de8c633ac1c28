// Stand-in for BidMachine's bundled media3 TS PmtReader under an R8 name (reader + PID).
package androidx.media3.extractor.ogg;

public class i {
    public final Object a;
    public final int b;

    public i(Object reader, int pid) {
        this.a = reader;
        this.b = pid;
    }
}
