package androidx.compose.runtime.tooling;

import androidx.compose.runtime.v1;

/** Compose tooling's inspection-tables file class under its R8 short name: a = LocalInspectionTables. */
public final class g {
    public static final v1 a = new v1();
}
