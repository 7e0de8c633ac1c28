package androidx.compose.runtime;

/** Compose's ProvidableCompositionLocal under its R8 short name; the tree only reads instances as this type. */
public class v1 {
}
