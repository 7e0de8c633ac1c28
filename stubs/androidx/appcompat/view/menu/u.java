// AppCompat's MenuItemWrapperICS under its R8 short name, handing on to the served class.
package androidx.appcompat.view.menu;

import android.content.Context;

import androidx.core.internal.view.SupportMenuItem;

public class u extends MenuItemWrapperICS {
    public u(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
