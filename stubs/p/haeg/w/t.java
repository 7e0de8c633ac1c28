// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

/**
 * Session timing and state callbacks: a(long) the wait before the next try (the given default, no
 * remote settings here), a(InterruptedException) restores the interrupt, a(r) a state report
 * (logged: nothing is sent).
 */
public final class t {
    public interface a {
        long a(long defaultValue);
    }

    public interface b {
        void a(InterruptedException e);
    }

    public interface c {
        void a(r status);
    }

    public static long a(long defaultValue) {
        return defaultValue;
    }

    public static void a(InterruptedException e) {
        Thread.currentThread().interrupt();
    }

    public static void a(r status) {
        kotlin.jvm.a.log("MibeFen", "state " + status, false);
    }
}
