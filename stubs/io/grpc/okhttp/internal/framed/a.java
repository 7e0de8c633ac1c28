// Stand-in for gRPC OkHttp's framed ErrorCode under an R8 name (gRPC is not served).
package io.grpc.okhttp.internal.framed;

public class a {
}
