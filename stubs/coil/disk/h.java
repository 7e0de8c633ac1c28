// Stand-in for Coil disk-cache internals (Coil is not served): the public snapshot of an entry.
package coil.disk;

public final class h {
    public final c snapshot;

    public h(c snapshot) {
        this.snapshot = snapshot;
    }
}
