package androidx.media3.exoplayer.upstream;

/**
 * media3's LoaderErrorThrower under the short name the tree uses: a thin hand-on to the served
 * interface (maybeThrowError()).
 */
public interface w extends LoaderErrorThrower {
}
