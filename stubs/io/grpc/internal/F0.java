// Stand-in for gRPC's ManagedChannelImpl (gRPC is not in the build): Y tracks which transports
// are in use, E is the channel's delayed transport.
package io.grpc.internal;

import java.util.HashSet;
import java.util.Set;

public final class F0 {
    public final InUse Y = new InUse();
    public final Object E = new Object();

    public static final class InUse {
        private final Set<Object> inUse = new HashSet<>();

        public synchronized void w0(Object transport, boolean used) {
            if (used) {
                inUse.add(transport);
            } else {
                inUse.remove(transport);
            }
        }
    }
}
