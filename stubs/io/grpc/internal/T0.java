// Stand-in for a gRPC internal under an R8 name (gRPC is not served): c_3 = a default value.
package io.grpc.internal;

public final class T0 {
    public static final Object c_3 = new Object();

    private T0() {
    }
}
