package androidx.webkit;

import androidx.webkit.internal.l;

/** Stand-in for AndroidX webkit's WebMessageCompat (androidx.webkit is not served): a string or an array-buffer message with the ports it transfers. */
public final class d {
    public final String a;
    public final byte[] b;
    public final l[] ports;

    public d(String a, l[] ports) {
        this.a = a;
        this.b = null;
        this.ports = ports;
    }

    public d(byte[] b, l[] ports) {
        this.a = null;
        this.b = b;
        this.ports = ports;
    }
}
