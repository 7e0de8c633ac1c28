// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.emoji2.text;

/** EmojiCompat under its R8 name, handing on to the served androidx.emoji2 EmojiCompat. */
public final class i {
    public final EmojiCompat compat;

    private i(EmojiCompat compat) {
        this.compat = compat;
    }

    public static i a() {
        return new i(EmojiCompat.get());
    }

    /** The load state; 1 is loaded. */
    public int b() {
        return compat.getLoadState();
    }

    public void g(EmojiCompat.InitCallback callback) {
        compat.registerInitCallback(callback);
    }
}
