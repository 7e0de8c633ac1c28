// Stand-in for gRPC's Status under an R8 name (gRPC is not served).
package io.grpc;

public class i0 {
}
