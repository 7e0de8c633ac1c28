// The viewModelScope type under the short name the tree uses (same context as ViewModel.viewModelScope, so it ends with the ViewModel).
package androidx.lifecycle.viewmodel.internal;

import kotlin.coroutines.CoroutineContext;

public final class a implements kotlinx.coroutines.D {
    private final CoroutineContext context;

    public a(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
