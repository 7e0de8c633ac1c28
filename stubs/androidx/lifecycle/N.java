// MutableLiveData under the short name the tree uses.
package androidx.lifecycle;

public class N<T> extends MutableLiveData<T> {
    public N() {
        super();
    }

    public N(T value) {
        super(value);
    }
}
