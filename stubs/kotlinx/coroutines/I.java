// kotlinx.coroutines' Job (as a Deferred's delegate implements it) under an R8 name: the members
// JobDelegate forwards. A stand-in shape only that class uses.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public interface I extends kotlin.coroutines.i {
    boolean A();

    Object B(kotlin.coroutines.e continuation);

    void b(CancellationException cause);

    T e(kotlin.jvm.functions.l handler);

    kotlin.sequences.i getChildren();

    boolean isActive();

    Object k();

    Object l(kotlin.coroutines.e continuation);

    boolean q();

    boolean start();

    T u(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.l handler);

    CancellationException v();

    q w(v0 child);
}
