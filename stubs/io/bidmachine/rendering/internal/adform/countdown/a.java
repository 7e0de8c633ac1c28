// Stand-in for BidMachine rendering internals (not served): a countdown element; a_4 = where its
// events (m(event)) go.
package io.bidmachine.rendering.internal.adform.countdown;

public class a {
    public final Events a_4 = new Events();

    public static final class Events {
        public void m(io.bidmachine.rendering.model.AdEvent event) {
            io.bidmachine.core.a.d("countdown event " + event);
        }
    }
}
