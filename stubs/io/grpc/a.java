// Stand-in for gRPC's Attributes.Key under an R8 name (gRPC is not served).
package io.grpc;

public class a {
}
