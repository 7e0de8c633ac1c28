// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.appcompat.widget;

/** The favorites list's reorder action (global/e kind 19 overrides it). */
public interface b0 {
    void openReorderFavorites();
}
