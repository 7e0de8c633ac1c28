// androidx.collection ArrayMap under its R8 short name, handing on to the served class.
package androidx.collection;

public class f<K, V> extends ArrayMap<K, V> {
    public f(int capacity) {
        super(capacity);
    }
}
