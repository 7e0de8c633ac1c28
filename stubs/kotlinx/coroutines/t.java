// kotlinx.coroutines' CompletableDeferred under an R8 name: the members JobDelegate forwards to
// (L = the completed value, C = await). A stand-in shape only that class uses.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public interface t extends kotlin.coroutines.i {
    boolean A();

    Object B(kotlin.coroutines.e continuation);

    void b(CancellationException cause);

    T e(kotlin.jvm.functions.l handler);

    kotlin.sequences.i getChildren();

    boolean isActive();

    Object L();

    Object C(kotlin.coroutines.e continuation);

    boolean q();

    boolean start();

    T u(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.l handler);

    CancellationException v();

    q w(v0 child);
}
