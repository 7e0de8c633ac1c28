package androidx.webkit;

/** Stand-in for AndroidX webkit's WebMessageCompat (androidx.webkit is not served): a string or an array-buffer message. */
public final class d {
    public final String a;
    public final byte[] b;

    public d(String a) {
        this.a = a;
        this.b = null;
    }

    public d(byte[] b) {
        this.a = null;
        this.b = b;
    }
}
