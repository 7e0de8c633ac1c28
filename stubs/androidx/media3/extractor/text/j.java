package androidx.media3.extractor.text;

import androidx.media3.common.Format;

/** media3's SubtitleParser.Factory under its R8 short name: b = supportsFormat, e = getCueReplacementBehavior, h = create. */
public interface j {
    boolean b(Format format);

    int e(Format format);

    l h(Format format);
}
