/*
 * Immutable settings for the app rater: an enabled flag, a zapping count and a minimum number of
 * sessions, with value equality over all three.
 */
package com.tordato.countryradios.screens.rater.remote;

import android.support.v4.media.n;

public final class AppRaterParams {
    /**
     * Both presets share zappingCount 2 and minimumSessions 5 and differ only in enabled.
     */
    public static final AppRaterParams DISABLED;
    public static final AppRaterParams ENABLED;
    public final boolean enabled;
    public final int minimumSessions;
    public final int zappingCount;

    static {
        ENABLED = new AppRaterParams(true, 2, 5);
        DISABLED = new AppRaterParams(false, 2, 5);
    }

    /**
     * Arguments go in as enabled, zappingCount, minimumSessions, which is not the order the fields
     * are declared in, so ENABLED has zappingCount 2 and minimumSessions 5.
     */
    public AppRaterParams(boolean z, int i, int i2) {
        this.enabled = z;
        this.zappingCount = i;
        this.minimumSessions = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRaterParams)) {
            return false;
        }
        AppRaterParams appRaterParams = (AppRaterParams) obj;
        if (this.enabled != appRaterParams.enabled) {
            return false;
        }
        if (this.zappingCount == appRaterParams.zappingCount && this.minimumSessions == appRaterParams.minimumSessions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares.
        return Integer.hashCode(this.minimumSessions) + n.a(this.zappingCount, Boolean.hashCode(this.enabled) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppRaterParams(enabled=");
        sb.append(this.enabled);
        sb.append(", zappingCount=");
        sb.append(this.zappingCount);
        sb.append(", minimumSessions=");
        return n.o(")", this.minimumSessions, sb);
    }
}
