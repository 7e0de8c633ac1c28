package androidx.compose.runtime.saveable;

import androidx.compose.runtime.v1;

/** Compose's SaveableStateRegistry file class under its R8 short name: a = LocalSaveableStateRegistry. */
public final class f {
    public static final v1 a = new v1();
}
