// media3 type under an R8 short name (not served under this name); only the roles of
// androidx.media3.exoplayer.analytics.d that nothing in this tree constructs name it.
package androidx.media3.exoplayer.source;

public final class z {
    /** The loaded track's format (MediaLoadData.trackFormat); cyleren.TrackTimings reads it. */
    public Object a;
}
