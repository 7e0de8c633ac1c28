package androidx.compose.ui.graphics;

/** Compose's inline-class precondition helper under its R8 short name: a = throw IllegalArgumentException(message). */
public final class z {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
