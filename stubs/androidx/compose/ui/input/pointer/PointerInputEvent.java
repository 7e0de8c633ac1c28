// Stand-in for Compose's pointer input event (Compose UI is not part of this build): called members only.
package androidx.compose.ui.input.pointer;

import java.util.ArrayList;

/** One input event: its uptime and the state of each pointer (m). */
public final class PointerInputEvent {
    public final long uptime;
    private final ArrayList<m> pointers;

    public PointerInputEvent(long uptime, ArrayList<m> pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }

    public ArrayList<m> getPointers() {
        return pointers;
    }
}
