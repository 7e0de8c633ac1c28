package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * AppCompat's SubMenuBuilder under its R8 short name: z = the parent menu, A = the item it belongs
 * to (A.a = its id).
 */
public class F extends n {
    public final n z;
    public final Item A;

    public F(Context context, n z, Item A) {
        super(context);
        this.z = z;
        this.A = A;
    }

    /** The root menu: the parent's root, or the parent itself. */
    public n k() {
        return z instanceof F ? ((F) z).k() : z;
    }

    /** Closes the menu, with or without closing all menus above it. */
    public void c(boolean closeAllMenus) {
        close(closeAllMenus);
    }

    /** The submenu's item: a = its id. */
    public static final class Item {
        public final int a;

        public Item(int a) {
            this.a = a;
        }
    }
}
