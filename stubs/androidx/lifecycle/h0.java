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
}
