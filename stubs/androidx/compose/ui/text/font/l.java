package androidx.compose.ui.text.font;

/** Compose's FontWeight under its R8 short name: a = weight (1..1000); b = Bold (700), d = Normal (400). */
public final class l implements Comparable<l> {
    public static final l b = new l(700);
    public static final l d = new l(400);

    public final int a;

    public l(int a) {
        this.a = a;
    }

    @Override
    public int compareTo(l other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && ((l) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
