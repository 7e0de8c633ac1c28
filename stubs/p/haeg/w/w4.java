// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

public final class w4 {
    public interface a {
    }
}
