// Stand-in for gRPC OkHttp's frame-logger setting ids under an R8 name (gRPC is not served).
package io.grpc.okhttp;

public enum n {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6),
    INITIAL_WINDOW_SIZE(7);

    public final int a;

    n(int a) {
        this.a = a;
    }
}
