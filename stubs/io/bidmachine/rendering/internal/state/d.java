// Stand-in for BidMachine SDK internals (not served): the listener that logs every event of an ad state.
package io.bidmachine.rendering.internal.state;

import android.util.Log;

public final class d implements a {
    public final Object owner;

    public d(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object state, int event) {
        Log.d("AdState", "event " + event + " of " + state);
    }
}
