// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** An ad-quality feature; a(...) applies its remote configurations (none arrive here, so it logs). */
public final class v9 {
    public static void a(ja insightsConfig, String sdkVersion, Object configurations) {
        kotlin.jvm.a.log("MibeFen", "v9 configurations for " + sdkVersion, false);
    }
}
