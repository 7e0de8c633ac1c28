// Stand-in for a merged BidMachine comparator under an R8 name (not served): kind 16 orders
// WebVTT cues by start time (as media3's WebVTT decoder does).
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import java.util.Comparator;

public final class d implements Comparator<Object> {
    private final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((WebvttCueInfo) a).startTimeUs, ((WebvttCueInfo) b).startTimeUs);
    }
}
