package androidx.media3.container;

/** App value class the optimizer put under this short name: the container format (MIME type) of a media sample. */
public final class e {
    public final String mimeType;

    public e(String mimeType) {
        this.mimeType = mimeType;
    }
}
