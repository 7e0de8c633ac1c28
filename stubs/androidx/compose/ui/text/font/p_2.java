package androidx.compose.ui.text.font;

import android.graphics.Typeface;

/** Compose's PlatformTypefaces under its R8 short name: k = the platform typeface for a weight and style. */
public interface p_2 {
    Typeface k(l weight, int style);
}
