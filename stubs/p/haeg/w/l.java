// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** Remote configurations of an ad-quality feature. */
public final class l {
}
