package androidx.media3.exoplayer;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * App window-insets listener the optimizer placed here (it is not media3 code): kind 1 keeps the
 * bottom bar above the system navigation bar, growing its bottom padding and its height (b and c
 * are the bar's own padding and height) by the navigation bar's inset.
 */
public final class x implements OnApplyWindowInsetsListener {
    public final int b;
    public final int c;
    public final int a;

    public x(int b, int c, int a) {
        this.b = b;
        this.c = c;
        this.a = a;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), b + bottom);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = c + bottom;
        view.setLayoutParams(params);
        return insets;
    }
}
