// Stand-in for RxJava's DisposableHelper under an R8 name (RxJava is not served): c = setOnce, d = set (the old disposable is disposed).
package io.reactivex.internal.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class a {
    private a() {
    }

    public static boolean c(AtomicReference<Object> field, io.reactivex.disposables.b disposable) {
        if (field.compareAndSet(null, disposable)) {
            return true;
        }
        disposable.dispose();
        return false;
    }

    public static boolean d(AtomicReference<Object> field, io.reactivex.disposables.b disposable) {
        Object old = field.getAndSet(disposable);
        if (old instanceof io.reactivex.disposables.b) {
            ((io.reactivex.disposables.b) old).dispose();
        }
        return true;
    }
}
