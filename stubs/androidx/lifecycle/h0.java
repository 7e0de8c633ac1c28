// Lifecycle coroutine scopes under the short names the tree calls (h0.g = viewModelScope, h0.e = lifecycleScope), handing on to lifecycle-ktx.
package androidx.lifecycle;

public final class h0 {
    private h0() {
    }

    public static androidx.lifecycle.viewmodel.internal.a g(ViewModel viewModel) {
        return new androidx.lifecycle.viewmodel.internal.a(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    public static w e(LifecycleOwner owner) {
        return new w(LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext());
    }

    /** The owner's view model that holds its SavedStateHandles (lifecycle keeps its own internal; this one is kept under the same key). */
    public static SavedStateHandlesVM f(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }

    /** The SavedStateHandles of an owner by key. */
    public static final class SavedStateHandlesVM extends ViewModel {
        public final java.util.Map<String, SavedStateHandle> handles = new java.util.LinkedHashMap<>();
    }
}
