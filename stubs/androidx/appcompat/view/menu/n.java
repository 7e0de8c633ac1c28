package androidx.appcompat.view.menu;

import android.content.Context;

/** AppCompat's MenuBuilder under its R8 short name. */
public class n extends MenuBuilder {
    public n(Context context) {
        super(context);
    }

    /** getRootMenu */
    public n k() {
        MenuBuilder root = getRootMenu();
        return root instanceof n ? (n) root : this;
    }

    /** close(allMenus) */
    public void c(boolean allMenus) {
        close(allMenus);
    }
}
