package androidx.constraintlayout.core.parser;

/**
 * Device API-level checker the measurement code asks before using newer platform calls: a is the
 * running SDK level (Build.VERSION.SDK_INT).
 */
public class h {
    public final int a;

    public h(int a) {
        this.a = a;
    }

    /** Nougat (24) and up: ApplicationInfo.minSdkVersion, ContentProviderClient.close(). */
    public boolean e() {
        return a >= 24;
    }

    /** Oreo (26) and up: TrafficStats.getAndSetThreadStatsTag. */
    public boolean f() {
        return a >= 26;
    }

    /** Pie (28) and up: CellInfo.getCellConnectionStatus. */
    public boolean g() {
        return a >= 28;
    }

    /** R (30) and up: CellInfo.getTimestampMillis. */
    public boolean j() {
        return a >= 30;
    }

    /** S (31) and up: TelephonyManager.registerTelephonyCallback. */
    public boolean k() {
        return a >= 31;
    }

    /** Jelly Bean MR2 (18) and up: StatFs.getBlockCountLong / getAvailableBlocksLong. */
    public boolean a() {
        return a >= 18;
    }
}
