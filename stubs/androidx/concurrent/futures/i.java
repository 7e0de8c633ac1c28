// concurrent-futures' CallbackToFutureAdapter.Completer under an R8 short name: b sets the result, d the failure.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class i {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean b(Object value) {
        return future.complete(value);
    }

    public boolean d(Throwable t) {
        return future.completeExceptionally(t);
    }
}
