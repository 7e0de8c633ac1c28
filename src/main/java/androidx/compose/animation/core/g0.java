package androidx.compose.animation.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Object the optimizer merged several app and SDK roles into, picked by kind; a_4 holds the
 * role's owner. Measurement SDK role: the permission checker (a_4 = a Context), f(permission) =
 * whether the app holds it. Each role's owner adds its members.
 */
public class g0 {
    public final int kind;
    public final Object a_4;

    public g0(int kind) {
        this.kind = kind;
        this.a_4 = null;
    }

    public g0(Context context) {
        this.kind = 0;
        this.a_4 = context.getApplicationContext();
    }

    public boolean f(String permission) {
        return ((Context) a_4).checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Traffic-source role (kind 16): the device's byte totals so far (received, sent). */
    public androidx.media3.exoplayer.video.q e() {
        return new androidx.media3.exoplayer.video.q(android.net.TrafficStats.getTotalRxBytes(),
                android.net.TrafficStats.getTotalTxBytes());
    }
}
