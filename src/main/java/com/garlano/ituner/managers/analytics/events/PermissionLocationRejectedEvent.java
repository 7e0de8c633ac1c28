package com.garlano.ituner.managers.analytics.events;

public final class PermissionLocationRejectedEvent implements AnalyticsEvent {

    /**
     * Equality compares the raw int. Both toString and hashCode pass branch through a separate
     * call rather than using it directly.
     */
    public final int branch;

    public PermissionLocationRejectedEvent(int branch) {
        this.branch = branch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PermissionLocationRejectedEvent && this.branch == ((PermissionLocationRejectedEvent) obj).branch;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return androidx.compose.animation.core.f.g(branch);
    }

    @Override
    public final String toString() {
        return "PermissionLocationRejected(branch=" + com.airbnb.lottie.model.content.g.k(this.branch) + ")";
    }
}
