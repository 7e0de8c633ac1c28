package androidx.compose.ui.graphics;

/** Compose's Canvas under its R8 short name: b = translate, h = scale. */
public interface p_2 {
    void b(float dx, float dy);

    void h(float sx, float sy);
}
