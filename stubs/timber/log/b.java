// Timber's logging tree under its short names (a = d, c = e, e = e with throwable, l = i, n = tag), handing on to the served Timber.
package timber.log;

public class b {
    public void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public void c(String message, Object... args) {
        Timber.e(message, args);
    }

    public void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public void l(String message, Object... args) {
        Timber.i(message, args);
    }

    public b n(String tag) {
        Timber.tag(tag);
        return this;
    }
}
