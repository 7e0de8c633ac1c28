// Stand-in for gRPC's LongCounterFactory under an R8 name (gRPC is not served): c = a new counter.
package io.grpc.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class L1 {
    private L1() {
    }

    public static Object c() {
        return new AtomicLong();
    }
}
