// androidx.collection SimpleArrayMap under its R8 short name, handing on to the served class.
package androidx.collection;

public class P<K, V> extends SimpleArrayMap<K, V> {
    public P(int capacity) {
        super(capacity);
    }
}
