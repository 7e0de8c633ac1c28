package androidx.media3.extractor.text;

/** media3's SubtitleParser under its R8 short name; the tree calls none of its members. */
public interface l {
}
