// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** E() a background task of the SDK (logged). */
public final class i3 {
    public static void E() {
        kotlin.jvm.a.log("MibeFen", "task E", false);
    }
}
