package androidx.lifecycle;

/** A lifecycle library class under its R8 short name; the tree only constructs it (no-arg). */
public class k0 {
}
