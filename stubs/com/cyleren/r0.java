// Stand-in for the BidMachine rendering's ad state (R8 put the class under this name; not served):
// its label, its log tag (c_3), two once-only flags (i, j) and the listeners d(event) notifies.
package com.cyleren;

import io.bidmachine.rendering.internal.state.StateEventListener;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class r0 {
    public final String label;
    public Object c_3;
    public final Object i = new AtomicBoolean(false);
    public final Object j = new AtomicBoolean(false);
    /** Set once the ad's load ended (loaded or failed). */
    public final Object l = new AtomicBoolean(false);
    /** Set once the ad was shown. */
    public final Object a = new AtomicBoolean(false);
    private final AtomicBoolean loadedOk = new AtomicBoolean(false);

    /** Whether the load ended with success. */
    public boolean h() {
        return loadedOk.get();
    }
    public final CopyOnWriteArrayList<StateEventListener> listeners = new CopyOnWriteArrayList<>();

    public r0(String label) {
        this.label = label;
    }

    /** Marks the load ended (loaded: whether it succeeded); true only for the first call. */
    public boolean f(boolean loaded) {
        boolean first = ((AtomicBoolean) l).compareAndSet(false, true);
        if (first && loaded) {
            loadedOk.set(true);
        }
        return first;
    }

    /** Tells every listener of the event. */
    public void d(int event) {
        for (StateEventListener listener : listeners) {
            listener.onEvent(this, event);
        }
    }
}
