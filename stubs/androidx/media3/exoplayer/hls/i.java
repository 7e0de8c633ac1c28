package androidx.media3.exoplayer.hls;

/**
 * A media3 HLS callback interface under its R8 short name; the tree's implementer
 * (androidx.webkit.internal.l) overrides none of its methods by name, so none are declared here.
 */
public interface i {
}
