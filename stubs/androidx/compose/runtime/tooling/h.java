package androidx.compose.runtime.tooling;

import androidx.compose.runtime.v1;

/** A Compose tooling file class under its R8 short name: a = its composition local. */
public final class h {
    public static final v1 a = new v1();
}
