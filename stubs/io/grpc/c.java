// Stand-in for gRPC's CallOptions (gRPC is not in the build).
package io.grpc;

public final class c {
}
