// arch-core's Function under an R8 short name.
package androidx.arch.core.util;

public interface a {
    Object apply(Object input);
}
