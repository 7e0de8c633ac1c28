// Stand-in for RxJava's Maybe emitter (MaybeCreate.Emitter) under an R8 name (RxJava is not served):
// it holds its disposable (DisposableHelper works on it) and hands one value, error or completion to
// its observer.
package io.reactivex.internal.operators.maybe;

import java.util.concurrent.atomic.AtomicReference;

public class c extends AtomicReference<Object> implements io.reactivex.disposables.b {
    private final io.reactivex.p_2 observer;
    private volatile boolean disposed;

    public c(io.reactivex.p_2 observer) {
        this.observer = observer;
    }

    public void onSuccess(Object value) {
        if (!disposed) {
            disposed = true;
            observer.onSuccess(value);
        }
    }

    public void onError(Throwable error) {
        if (!disposed) {
            disposed = true;
            observer.onError(error);
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        disposed = true;
        Object held = getAndSet(null);
        if (held instanceof io.reactivex.disposables.b) {
            ((io.reactivex.disposables.b) held).dispose();
        }
    }
}
