// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.compose.ui.text.platform;

import androidx.compose.runtime.u1;

/** A state whose value never changes. */
public final class l implements u1 {
    private final boolean value;

    public l(boolean value, int unused) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
