// media3 type under an R8 short name (not served under this name); only the roles of
// androidx.media3.exoplayer.analytics.d that nothing in this tree constructs name it.
package androidx.media3.common.util;

public interface l {
    void a(Object listener, androidx.media3.common.l flags);
}
