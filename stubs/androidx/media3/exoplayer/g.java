// media3 type under an R8 short name (not served under this name); only analytics.f, which nothing
// in this tree constructs, names it.
package androidx.media3.exoplayer;

public final class g {
}
