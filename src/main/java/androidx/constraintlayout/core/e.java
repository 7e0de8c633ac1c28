package androidx.constraintlayout.core;

import java.util.Comparator;

/**
 * Comparator the optimizer merged several orderings into, picked by kind. 16: the measurement
 * SDK's stored device connections, newest connection first.
 */
public final class e implements Comparator<Object> {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((com.cyleren.ConnectionRow) second).connectedAt, ((com.cyleren.ConnectionRow) first).connectedAt);
    }
}
