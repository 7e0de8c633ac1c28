// Stand-in for a gRPC keep-alive holder under an R8 name (gRPC is not served): b = stopped.
package io.grpc;

public class j0 {
    public boolean b;
}
