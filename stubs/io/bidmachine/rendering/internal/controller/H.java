// Stand-in for BidMachine SDK internals (not served): the ad controller as the broken-creative
// detector reaches it: c_3.f = its released flag, i = the listener told of detection results.
package io.bidmachine.rendering.internal.controller;

import java.util.concurrent.atomic.AtomicBoolean;

public class H {
    public final Flags c_3 = new Flags();
    public ResultListener i;

    public static final class Flags {
        public final Object f = new AtomicBoolean(false);
    }

    public interface ResultListener {
        void k(Object result);
    }
}
