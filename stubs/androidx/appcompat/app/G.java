package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.n;

/** AppCompat's AppCompatDelegateImpl under its R8 short name: l = the window; s = checkCloseActionMenu. */
public class G {
    public final Window l;
    /** The delegate's context. */
    public android.content.Context k;

    public G(Window l) {
        this.l = l;
    }

    /** Tells the window callback the action menu closed. */
    public void s(n menu) {
        Window.Callback callback = l.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
