// Stand-in for gRPC's transport-in-use listener (gRPC is not in the build).
package io.grpc.internal;

public interface M0 {
    void notifyState(boolean inUse);
}
