package androidx.appcompat.widget;

import androidx.appcompat.view.menu.n;
import androidx.appcompat.view.menu.y;

/**
 * AppCompat's ActionMenuPresenter under its R8 short name: c = its menu, e = its callback, y = the
 * id of the item whose submenu it opened.
 */
public class m {
    public n c;
    public y e;
    public int y;
}
