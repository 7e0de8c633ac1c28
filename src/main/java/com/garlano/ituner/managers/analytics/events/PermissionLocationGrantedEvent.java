package com.garlano.ituner.managers.analytics.events;

public final class PermissionLocationGrantedEvent implements AnalyticsEvent {

    /**
     * Equality compares the raw int. Both toString and hashCode pass branch through a separate
     * call rather than using it directly.
     */
    public final int branch;

    public PermissionLocationGrantedEvent(int branch) {
        this.branch = branch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PermissionLocationGrantedEvent && this.branch == ((PermissionLocationGrantedEvent) obj).branch;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return androidx.compose.animation.core.f.g(branch);
    }

    @Override
    public final String toString() {
        return "PermissionLocationGranted(branch=" + com.airbnb.lottie.model.content.g.k(this.branch) + ")";
    }
}
