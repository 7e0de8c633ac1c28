// Stand-in for BidMachine SDK internals (not served): the coroutine block (launch) that hands a
// request error to the request listener.
package io.bidmachine.rendering.internal.repository;

import com.google.common.base.m;
import com.ironsource.adqualitysdk.sdk.adapters.l5;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ErrorReportLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    private final l5 listener;
    private final m error;

    public ErrorReportLambda(l5 listener, m error, Continuation<?> continuation) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        listener.onError(error);
        return Unit.INSTANCE;
    }
}
