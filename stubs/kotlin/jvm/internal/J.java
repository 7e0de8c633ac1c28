// Kotlin's Ref.ObjectRef under its R8 short name (a = element): a mutable holder.
package kotlin.jvm.internal;

public final class J {
    public Object a;
}
