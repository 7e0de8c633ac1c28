// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.compose.ui.text.platform;

import androidx.compose.runtime.h0;
import androidx.emoji2.text.EmojiCompat;

/** Sets the state to true once emoji support has loaded. */
public final class h extends EmojiCompat.InitCallback {
    public final h0 state;
    public final Object owner;

    public h(h0 state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
