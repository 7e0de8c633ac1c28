// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** A state report of another session kind; nothing is sent, it is logged. */
public final class u {
    public static void a(r status) {
        kotlin.jvm.a.log("MibeFen", "state " + status, false);
    }
}
