// Timber.Forest under its short name (d.a), handing on to the served Timber.
package timber.log;

public final class d {
    public static final b a = new b();

    private d() {
    }
}
