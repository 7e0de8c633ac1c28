// Stand-in for a gRPC counter callback (gRPC is not in the build): g = count one more.
package io.grpc.internal;

public interface s0 {
    void g();
}
