/*
 * Analytics event reporting that location permission was refused, tagged with the
 * PermissionLocationBranch it passed through.
 */
package com.garlano.ituner.managers.analytics.events;

public final class PermissionLocationRejectedEvent implements AnalyticsEvent {

    /**
     * Equality compares the branch.
     */
    public final PermissionLocationBranch branch;

    public PermissionLocationRejectedEvent(PermissionLocationBranch branch) {
        this.branch = branch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Branches are matched by reference with ==, not with equals.
            return obj instanceof PermissionLocationRejectedEvent && this.branch == ((PermissionLocationRejectedEvent) obj).branch;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // branch must be non-null here, though equals and toString accept null.
        return branch.hashCode();
    }

    @Override
    public final String toString() {
        return "PermissionLocationRejected(branch=" + this.branch + ")";
    }
}
