// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package com.google.android.exoplayer2.source.hls;

public interface i {
}
