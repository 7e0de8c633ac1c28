package androidx.media3.exoplayer.upstream;

/**
 * media3's ParsingLoadable.Parser under the short name the tree uses: a thin hand-on to the served
 * interface (parse(uri, stream)).
 */
public interface v extends ParsingLoadable.Parser<Object> {
}
