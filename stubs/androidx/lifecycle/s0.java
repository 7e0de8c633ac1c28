// ViewModelProvider.Factory under the short name the tree uses (c(Class) = create).
package androidx.lifecycle;

public interface s0 extends ViewModelProvider.Factory {
    p0 c(Class modelClass);

    @SuppressWarnings("unchecked")
    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) c(modelClass);
    }
}
