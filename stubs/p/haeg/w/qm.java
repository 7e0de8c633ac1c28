// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** An ad-quality feature; b(...) applies its remote configurations (none arrive here, so it logs). */
public final class qm {
    public static void b(ja insightsConfig, String sdkVersion, l configurations) {
        kotlin.jvm.a.log("MibeFen", "qm configurations for " + sdkVersion, false);
    }
}
