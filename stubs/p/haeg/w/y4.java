// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

public final class y4 {
    /** Receives ad-quality events. */
    public interface a {
        void a(ja event, String message, Object payload);
    }
}
