package androidx.media3.exoplayer.mediacodec;

/** media3's MediaCodecAdapter under its R8 short name; the tree calls none of its members. */
public interface k {
}
