package androidx.media3.exoplayer.source;

/** media3's SequenceableLoader.Callback under its R8 short name: m = onContinueLoadingRequested. */
public interface e0 {
    void m(f0 source);
}
