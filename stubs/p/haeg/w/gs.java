// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** An ad-quality feature; a(...) applies its remote configurations (none arrive here, so it logs). */
public final class gs {
    public static void a(ja insightsConfig, String sdkVersion, l configurations) {
        kotlin.jvm.a.log("MibeFen", "gs configurations for " + sdkVersion, false);
    }
}
