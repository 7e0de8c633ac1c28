package androidx.compose.animation.core;

/** Compose's per-dimension animations (Animations) under its R8 short name: get(index). */
public interface p_2 {
    w get(int i);
}
