// Stand-in for an RxJava observer under an R8 name (RxJava is not served): holds its disposable.
package io.reactivex.internal.operators.completable;

import java.util.concurrent.atomic.AtomicReference;

public class b extends AtomicReference<Object> {
}
