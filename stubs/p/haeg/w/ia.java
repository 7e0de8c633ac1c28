// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/** A task run by the SDK, with or without a result. */
public interface ia extends Runnable {
    /** A task without a result runs and answers null. */
    default Object runForResult() {
        run();
        return null;
    }
}
