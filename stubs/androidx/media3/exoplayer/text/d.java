// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.media3.exoplayer.text;

public interface d {
}
