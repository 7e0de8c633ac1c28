// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** An ad-quality feature; a(...) applies its remote configurations (none arrive here, so it logs); k/l/m its background tasks (logged). */
public final class tv_2 {
    public static void a(ja insightsConfig, String sdkVersion, l configurations) {
        kotlin.jvm.a.log("MibeFen", "tv_2 configurations for " + sdkVersion, false);
    }

    public static void k() {
        kotlin.jvm.a.log("MibeFen", "task k", false);
    }

    public static void l() {
        kotlin.jvm.a.log("MibeFen", "task l", false);
    }

    public static void m() {
        kotlin.jvm.a.log("MibeFen", "task m", false);
    }
}
