// grpc-okhttp's OkHttpWritableBuffer under its short name (gRPC is not served): the buffer and its capacity.
package io.grpc.okhttp;

import okio.Buffer;

public final class t {
    public final Buffer a;
    public final int b;

    public t(Buffer buffer, int capacity) {
        this.a = buffer;
        this.b = capacity;
    }
}
