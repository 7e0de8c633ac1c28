// Stand-in for RxJava's action disposable under an R8 name (RxJava is not served): kind 1 runs its
// Runnable once when disposed.
package io.reactivex.disposables;

public final class c implements b {
    private Runnable action;
    public final int kind;

    public c(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public synchronized void dispose() {
        if (action != null) {
            Runnable run = action;
            action = null;
            run.run();
        }
    }
}
