/*
 * Analytics event reporting that location permission was granted, tagged with the
 * PermissionLocationBranch it passed through.
 */
package com.garlano.ituner.managers.analytics.events;

public final class PermissionLocationGrantedEvent implements AnalyticsEvent {

    /**
     * Equality compares the branch.
     */
    public final PermissionLocationBranch branch;

    public PermissionLocationGrantedEvent(PermissionLocationBranch branch) {
        this.branch = branch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Branches are matched by reference with ==, not with equals.
            return obj instanceof PermissionLocationGrantedEvent && this.branch == ((PermissionLocationGrantedEvent) obj).branch;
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
        return "PermissionLocationGranted(branch=" + this.branch + ")";
    }
}
