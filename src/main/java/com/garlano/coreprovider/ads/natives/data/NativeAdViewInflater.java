/*
 * Holds one layout resource id and compares instances by that id alone.
 */
package com.garlano.coreprovider.ads.natives.data;

import com.tordato.radios.arabic.R;

public final class NativeAdViewInflater {
    public final int layoutRes;

    public NativeAdViewInflater(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NativeAdViewInflater)) return false;

        NativeAdViewInflater that = (NativeAdViewInflater) o;
        return layoutRes == that.layoutRes;
    }

    @Override
    public int hashCode() {
        // The six R.id values mixed in after layoutRes are the same for every instance. Two
        // inflaters that are equal by layoutRes therefore still hash equally, so equals and
        // hashCode stay consistent.
        int result = Integer.hashCode(layoutRes);
        result = 31 * result + Integer.hashCode(R.id.ad_icon_container);
        result = 31 * result + Integer.hashCode(R.id.appinstall_app_icon);
        result = 31 * result + Integer.hashCode(R.id.ad_media_view_container);
        result = 31 * result + Integer.hashCode(R.id.appinstall_headline);
        result = 31 * result + Integer.hashCode(R.id.appinstall_call_to_action);
        result = 31 * result + Integer.hashCode(R.id.appinstall_price);
        return result;
    }

    @Override
    public String toString() {
        // Only layoutRes varies in this output; the rest is fixed text shared by every instance.
        return "NativeAdViewInflater(" +
                "layoutRes=" + layoutRes +
                ", iconFrameId=2131361899, iconViewId=2131361936, mediaViewId=2131361903, headlineViewId=2131361939, callToActionViewId=2131361938, priceViewId=2131361940" +
                ')';
    }
}
