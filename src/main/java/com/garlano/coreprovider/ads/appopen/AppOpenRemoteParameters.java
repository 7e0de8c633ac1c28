/*
 * Holds the remotely set app open ad options as an immutable value with field-by-field equality.
 * AppOpenAdLoader starts from DEFAULT until it is given another instance.
 */
package com.garlano.coreprovider.ads.appopen;

import android.support.v4.media.n;

public final class AppOpenRemoteParameters {
    /**
     * Arguments follow the constructor's order. This gives 2 sessions before splash ads, resume
     * ads off, multiple ads off, 2 sessions before resume ads and 10 minutes between background
     * ads.
     */
    public static final AppOpenRemoteParameters DEFAULT = new AppOpenRemoteParameters(2, false, false, 2, 10);
    public final int showOnSplashAfterSession;
    public final boolean isEnabledShowOnResume;
    public final int showOnResumeAfterSession;
    public final boolean multipleAds;
    public final int minutesBetweenBackgroundAds;

    /**
     * The constructor argument order differs from the field order: multipleAds comes third and
     * showOnResumeAfterSession fourth, so positional calls must follow this signature.
     */
    public AppOpenRemoteParameters(int showOnSplashAfterSession, boolean isEnabledShowOnResume, boolean multipleAds, int showOnResumeAfterSession, int minutesBetweenBackgroundAds) {
        this.isEnabledShowOnResume = isEnabledShowOnResume;
        this.showOnSplashAfterSession = showOnSplashAfterSession;
        this.showOnResumeAfterSession = showOnResumeAfterSession;
        this.multipleAds = multipleAds;
        this.minutesBetweenBackgroundAds = minutesBetweenBackgroundAds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof AppOpenRemoteParameters)) {
            return false;
        }
        
        AppOpenRemoteParameters otherParams = (AppOpenRemoteParameters) other;
        // Two instances are equal only when all five fields match; identity is checked first as a
        // shortcut.
        return this.isEnabledShowOnResume == otherParams.isEnabledShowOnResume 
                && this.showOnSplashAfterSession == otherParams.showOnSplashAfterSession 
                && this.showOnResumeAfterSession == otherParams.showOnResumeAfterSession 
                && this.multipleAds == otherParams.multipleAds 
                && this.minutesBetweenBackgroundAds == otherParams.minutesBetweenBackgroundAds;
    }

    @Override
    public final int hashCode() {
        // Folds in the same five fields that equals compares, starting with isEnabledShowOnResume
        // and multiplying by 31 between steps.
        int result = Boolean.hashCode(this.isEnabledShowOnResume) * 31;
        result = n.a(this.showOnSplashAfterSession, result, 31);
        result = n.f(n.a(this.showOnResumeAfterSession, result, 31), 31, this.multipleAds);
        return Integer.hashCode(this.minutesBetweenBackgroundAds) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order that equals uses, not in constructor order.
        StringBuilder sb = new StringBuilder("AppOpenRemoteParameters(isEnabledShowOnResume=");
        sb.append(this.isEnabledShowOnResume);
        sb.append(", showOnSplashAfterSession=");
        sb.append(this.showOnSplashAfterSession);
        sb.append(", showOnResumeAfterSession=");
        sb.append(this.showOnResumeAfterSession);
        sb.append(", multipleAds=");
        sb.append(this.multipleAds);
        sb.append(", minutesBetweenBackgroundAds=");
        return n.o(")", this.minutesBetweenBackgroundAds, sb);
    }
}
