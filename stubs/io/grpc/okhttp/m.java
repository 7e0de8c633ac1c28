// Stand-in for gRPC OkHttp's client transport under an R8 name (gRPC is not served); only its
// class name is used (logger name).
package io.grpc.okhttp;

public class m {
}
