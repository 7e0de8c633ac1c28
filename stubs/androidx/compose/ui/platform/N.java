package androidx.compose.ui.platform;

import android.view.View;

/** Compose's AndroidComposeView helper under its R8 short name: a_4 = the view whose resources name ids. */
public class N {
    public final View a_4;

    public N(View a_4) {
        this.a_4 = a_4;
    }
}
