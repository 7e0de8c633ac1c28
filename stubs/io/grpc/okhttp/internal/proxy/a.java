// Stand-in for gRPC OkHttp's proxy HttpUrl under an R8 name (gRPC is not served).
package io.grpc.okhttp.internal.proxy;

public class a {
}
