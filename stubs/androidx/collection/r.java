// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.collection;

/** A map from long keys (pointer ids) to values, on androidx.collection.LongSparseArray. */
public final class r {
    private final LongSparseArray<Object> map;

    public r(Object unused) {
        map = new LongSparseArray<>();
    }

    public r(int capacity) {
        map = new LongSparseArray<>(capacity);
    }

    public Object b(long key) {
        return map.get(key);
    }

    public void g(long key, Object value) {
        map.put(key, value);
    }

    public void h(long key) {
        map.remove(key);
    }
}
