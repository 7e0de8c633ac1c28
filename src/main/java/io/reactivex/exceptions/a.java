package io.reactivex.exceptions;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;

/** Static helpers the optimizer merged into one class; each caller's owner adds its own. */
public final class a {
    /** Whether the file exists. */
    public static boolean o(File file) {
        return file.exists();
    }

    /** The colour a "#RRGGBB" / "#AARRGGBB" string names. */
    public static int y(String color) {
        return Color.parseColor(color);
    }

    /** The layout inflater of parent's context. */
    public static LayoutInflater r(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
