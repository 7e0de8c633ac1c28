// A merged class under an R8 name (not a served class): in Coil's disk cache it is the entry
// editor: c = the entry (coil.disk.b), e_3 = the cache (coil.disk.f), k(success) ends the edit.
// Other roles' owners add members.
package androidx.compose.runtime;

public class b0 {
    public Object c;
    public Object e_3;
    public boolean closed;
    public boolean committed;
    /** Throughput-estimator role (measurement SDK, perf.metrics.c kind 4): d_3 = the rate samples, b_4 = the estimate is done. */
    public Object d_3 = new java.util.ArrayList<Double>();
    public boolean b_4;

    /** Ends the edit; committed tells whether it succeeded. */
    public void k(boolean success) {
        closed = true;
        committed = success;
    }
}
