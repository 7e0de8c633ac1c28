// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.appcompat.widget;

/** Page/scroll state callbacks. */
public interface e1 {
    void b(int state);

    void c(int position);

    void d(int position, float offset);
}
