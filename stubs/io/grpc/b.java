// Stand-in for gRPC's Attributes under an R8 name (gRPC is not served): a = the entries by key.
package io.grpc;

import java.util.Map;

public class b {
    public final Map<?, ?> a;

    public b(Map<?, ?> a) {
        this.a = a;
    }
}
