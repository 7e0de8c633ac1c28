// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.compose.runtime;

/** A state holding a value. */
public interface u1 {
    Object getValue();
}
