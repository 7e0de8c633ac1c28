// Stand-in for RxJava's FlowableCreate emitter (RxJava is not in the build): a = onNext, handed to
// the subscriber it was made with.
package io.reactivex.internal.operators.flowable;

import java.util.function.Consumer;

public final class i {
    private final Consumer<Object> subscriber;

    public i(Consumer<Object> subscriber) {
        this.subscriber = subscriber;
    }

    public void a(Object value) {
        subscriber.accept(value);
    }
}
