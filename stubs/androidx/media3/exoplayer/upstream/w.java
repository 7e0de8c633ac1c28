package androidx.media3.exoplayer.upstream;

/**
 * media3's LoaderErrorThrower under the short name the tree uses: a thin hand-on to the served
 * interface (maybeThrowError(); maybeThrowError(int) checks the same).
 */
public interface w extends LoaderErrorThrower {
    /** With a retry count: the same check (the tree's throwers keep no retry counts of their own). */
    @Override
    default void maybeThrowError(int minRetryCount) throws java.io.IOException {
        maybeThrowError();
    }
}
