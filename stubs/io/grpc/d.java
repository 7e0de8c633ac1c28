// Stand-in for gRPC's Channel (gRPC is not in the build).
package io.grpc;

public abstract class d {
}
