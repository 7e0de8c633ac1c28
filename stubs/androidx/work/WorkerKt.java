// work-runtime's Worker future helper under its file-class name (not in the served work-runtime 2.8.1):
// c(executor, block, completer) runs block on executor and completes the future with its result.
package androidx.work;

import java.util.concurrent.Executor;

public final class WorkerKt {
    private WorkerKt() {
    }

    public static Object c(Executor executor, kotlin.jvm.functions.a block, androidx.concurrent.futures.i completer) {
        executor.execute(() -> {
            try {
                completer.b(block.invoke());
            } catch (Throwable t) {
                completer.d(t);
            }
        });
        return "Worker future";
    }
}
