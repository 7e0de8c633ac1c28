// Stand-in for Coil disk-cache internals (Coil is not served): an entry; a is its key.
package coil.disk;

public final class b {
    public final String a;

    public b(String a) {
        this.a = a;
    }
}
