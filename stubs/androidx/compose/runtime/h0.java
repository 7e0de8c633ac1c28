// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.compose.runtime;

/** A mutable state holding a value. */
public class h0 implements u1 {
    private volatile Object value;

    public h0(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
