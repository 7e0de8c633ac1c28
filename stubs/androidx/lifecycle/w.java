// LifecycleCoroutineScope under the short name the tree uses: the scope of a LifecycleOwner (same context, so it ends with the lifecycle).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class w implements kotlinx.coroutines.D {
    private final CoroutineContext context;

    public w(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
