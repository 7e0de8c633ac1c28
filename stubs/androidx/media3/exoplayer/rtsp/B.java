// A merged class under an RTSP short name (media3 RTSP is not served): kind 9 = the cyleren task job
// of execution case 11 for one task id, whose work is not in this tree: run() throws.
package androidx.media3.exoplayer.rtsp;

public final class B implements com.cyleren.b7 {
    public final Object a;
    public final long b;
    public final int kind;

    public B(Object context, long taskId, int kind) {
        this.a = context;
        this.b = taskId;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("rtsp.B kind " + kind + ": job not in this tree");
    }
}
