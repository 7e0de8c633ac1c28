package androidx.appcompat.view.menu;

/** AppCompat's MenuPresenter.Callback under its R8 short name: b = onCloseMenu, m = onOpenSubMenu. */
public interface y {
    void b(n menu, boolean allMenusAreClosing);

    boolean m(n subMenu);
}
