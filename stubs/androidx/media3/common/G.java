// media3's PlaybackParameters under its R8 short name (not served under this name): a speed, b_4
// pitch. The roles of androidx.media3.exoplayer.analytics.d that nothing constructs also name it.
package androidx.media3.common;

public final class G {
    public final float a;
    public final float b_4;

    public G(float speed, float pitch) {
        this.a = speed;
        this.b_4 = pitch;
    }
}
